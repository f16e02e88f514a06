/*
 * Sets up the crash, native crash and ANR reporting library for the app and feeds it identity and
 * build details. init runs first: it resolves a user id from stored settings or the device id,
 * derives a bucket tag from that id, sets version and build labels, pushes a map of user data,
 * then starts Java crash, native crash and ANR monitoring in that order. The other methods later
 * overwrite or add report data, or register and unregister native crash stack handlers in a shared
 * list.
 */
package com.tencent.wemeet.sdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.tencent.feedback.anr.ANRReport
import com.tencent.feedback.eup.CrashReport
import com.tencent.feedback.eup.CrashStrategyBean
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.isMainProcess
import com.tencent.wemeet.sdk.rdm.BaseCrashReport
import com.tencent.wemeet.sdk.security.Privacy
import com.tencent.wemeet.sdk.util.DeviceUtil
import com.tencent.wemeet.sdk.util.Utils
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.BuildInfo
import com.tencent.wemeet.sdk.wmp.PlatformExt

import java.util.regex.Pattern
import kotlin.math.abs

object SdkCrashReport : BaseCrashReport() {
    interface NativeCrashStackHandler {
        fun onHandleNativeCrash(crashStack: String)
    }

    /**
     * Strips every run of characters other than ASCII letters, digits and underscore, so "Model 7
     * Pro" becomes "Model7Pro"; if the regex work throws, the input comes back unchanged.
     */
    private fun filterPushUserDataStr(str: String): String {
        return try {
            val pattern = Pattern.compile("[^a-zA-Z[0-9]_]+")
            val matcher = pattern.matcher(str)
            val patternStr = matcher.replaceAll("")
            patternStr.trim()
        } catch (ex: Exception) {
            LoggerHolder.log(
                3, LogTag.DEFAULT.name, "filter push user data string name str error: ${ex.message}",
                null, "unknown_file", "unknown_method", 0
            )
            str
        }
    }

    /**
     * Handlers are added and removed through addNativeCrashStackHandler and
     * removeNativeCrashStackHandler; remove drops only the first equal entry.
     */
    private val nativeCrashStackHandlers = mutableListOf<NativeCrashStackHandler>()

    /**
     * Prefers the "user_id" stored in the app settings; if none is stored, falls back to "device_"
     * plus the device id, for example "device_abc", or to null when the device id is empty.
     */
    private fun getUid(context: Context): String? {
        val deviceId = DeviceUtil.getDeviceId(context)
        val getUid = (if (deviceId.isEmpty()) null else "device_$deviceId")
        return context.appSettings.getString(
            "user_id",
            getUid
        )
    }

    /**
     * Checks four vendor version properties in turn and returns the first one that is neither
     * empty nor "fail", prefixed with a vendor label; if none match, it joins the ROM id and build
     * fingerprint with a slash.
     */
    fun getRomFingerPrint(context: Context): String {
        val MIUI =
            Utils.getSystemProperty(context, "ro.miui.ui.version.name")
        if (!Utils.isEmpty(MIUI) && MIUI != "fail") {
            return "XiaoMi/MIUI/$MIUI"
        }
        val EMUI =
            Utils.getSystemProperty(context, "ro.build.version.emui")
        if (!Utils.isEmpty(EMUI) && EMUI != "fail") {
            return "HuaWei/EMOTION/$EMUI"
        }
        val OPPO =
            Utils.getSystemProperty(context, "ro.build.version.opporom")
        if (!Utils.isEmpty(OPPO) && OPPO != "fail") {
            return "Oppo/COLOROS/$OPPO"
        }
        val VIVO =
            Utils.getSystemProperty(context, "ro.vivo.os.build.display.id")
        return if (!Utils.isEmpty(VIVO) && VIVO != "fail") {
            "vivo/FUNTOUCH/$VIVO"
        } else Utils.getSystemProperty(
            context,
            "ro.build.rom.id"
        ) + "/" + Utils.getSystemProperty(
            context,
            "ro.build.fingerprint"
        )
    }

    /**
     * Must be called once before the other reporting methods, since it starts the crash library
     * they write to.
     */
    @SuppressLint("HardwareIds")
    fun init(
        channelName: String,
        application: Application
    ) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "init SdkCrashReport", null, "unknown_file", "unknown_method", 0)
        CrashReport.setDeviceId(application, DeviceUtil.getDeviceId(application))
        CrashReport.setDeviceModel(application, Privacy.MODEL)

        val uid: String? = getUid(application)
        // 100 marks a missing uid; otherwise the uid hash picks a bucket, so a hash of -1234 gives
        // abs 1234 and tag 34.
        var tag = 100
        if (uid != null) {
            tag = abs(uid.hashCode()) % 100
        }

        LoggerHolder.log(6, LogTag.DEFAULT.name, "uid = $uid, tag = $tag", null, "unknown_file", "unknown_method", 0)

        CrashReport.setUserId(application, uid)

        // Slashes in the branch name become underscores, so "feature/x" yields "feature_x", which
        // is then appended to the app version.
        val buildBranch =
            BuildInfo.getBuildProp(application, "branch").replace("/", "_")

        CrashReport.setProductVersion(
            application,
            PlatformExt.getAppVersion() + "_" + buildBranch
        )
        CrashReport.setRdmUuid(
            BuildInfo.getBuildProp(application, "qci_build_id")
        )

        // Every entry is pushed as user data before crash reporting is initialised; device model
        // and manufacturer pass through the character filter first.
        val userData: Map<String?, String?> =
            mapOf(
                "tag" to tag.toString(),
                "deviceName" to DeviceUtil.getDeviceName(),
                "git" to (buildBranch + "_" +
                        BuildInfo.getBuildProp(application, "commit_id") + "_" +
                        BuildInfo.getBuildProp(application, "build_id")),
                "channel" to channelName,
                "qci" to BuildInfo.getBuildProp(application, "qci_build_id"),
                "deviceModel" to filterPushUserDataStr(DeviceUtil.deviceModel),
                "manufacturer" to filterPushUserDataStr(DeviceUtil.manufacture)
            )

        for (entry in userData.entries) {
            CrashReport.putUserData(application, entry.key, entry.value)
        }

        // The first flag follows isDebugToolsEnabled, which is currently always false.
        CrashReport.setLogAble(VersionInfo.isDebugToolsEnabled, false)
        val applicationContext = application.applicationContext
        // 设置crash callback
        val strategy = if (getRomFingerPrint(applicationContext).contains("XiaoMi")) {
            // A custom strategy enabling ANR trace capture is built only when the fingerprint
            // comes from the first vendor branch of getRomFingerPrint; every other device passes
            // null.
            CrashStrategyBean().apply { setEnableCatchAnrTrace(true) }
        } else null

        // The main-process flag is passed so the library knows whether it runs in the app's main
        // process.
        CrashReport.initCrashReport(
            applicationContext, /* context */
            getCrashHandle(), /* customCrashHandle */
            null, /* xmlPath */
            application.isMainProcess,
            strategy, /* CrashStrategyBean */
        )

        // initNativeCrashReport
        val mTombPath = applicationContext.getDir("tomb", Context.MODE_PRIVATE).absolutePath
        // Native crash files go to the app-private "tomb" directory resolved just above.
        CrashReport.initNativeCrashReport(
            AppGlobals.getApplication().applicationContext,
            mTombPath,
            true
        )
        // ANR monitoring starts last, after both crash reporters are initialised.
        ANRReport.startANRMonitor(applicationContext)
    }

    /**
     * Replaces the user id set in init with "appId_appUid", such as "a1_42" for appId "a1" and
     * appUid "42", and also stores both parts as separate keys.
     */
    fun setCrashReportId(app: Context, appId: String, appUid: String) {
        CrashReport.setUserId(app, "${appId}_$appUid")
        CrashReport.putUserData(app, "app_id", appId)
        CrashReport.putUserData(app, "app_uid", appUid)
    }

    fun addNativeCrashStackHandler(handler: NativeCrashStackHandler) {
        nativeCrashStackHandlers.add(handler)
    }

    fun appendReportData(
        app: Context,
        key: String,
        value: String
    ) {
        // A key already present is passed again to the library with the new value.
        CrashReport.putUserData(app, key, value)
    }

    fun removeNativeCrashStackHandler(handler: NativeCrashStackHandler) {
        nativeCrashStackHandlers.remove(handler)
    }

    /**
     * The scene tag is the activity name's hash code, so equal names always map to the same tag.
     */
    fun setUserSceneTag(application: Application?, activityName: String) {
        CrashReport.setUserSceneTag(application, activityName.hashCode())
    }

}
