package com.tencent.wemeet.sdk

import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.view.ContextThemeWrapper
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.InteractiveHandler
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.util.TimeZone

/**
 * Starts the meeting SDK's side of the app: the application view model, whose properties drive the
 * handlers of this package.
 */
object AppInitializer {
    /** Set once the view model reports that the SDK has started. */
    @Volatile
    var mInitialized = false

    /** Whether the device looks rooted or emulated; null until the check has run. */
    @Volatile
    var isRootOrEmulator: Boolean? = null
        private set

    /** The risk-control (Turing) SDK is not in the build: this records that it was asked to start. */
    private var turingInitialized = false

    lateinit var appViewModel: StatefulViewModel
        private set

    fun init(application: Application): StatefulViewModel {
        AppGlobals.application = application
        return StatefulViewModel().also {
            appViewModel = it
            it.bindUIHandler(AlertBuilder())
            it.bindUIHandler(ToastShowHandler(it))
            it.bindPropChanged("toast", ToastHandler(it))
            it.bindPropChanged("init_complete", InitCompleteHandler())
            it.bindPropChanged("timezone_changed", TimezoneInitHandler())
            it.bindPropChanged("turing_init", TuringInitHandler())
            it.bindPropChanged("turing_ticket", TuringTicketHandler())
            it.bindPropChanged("tinker_load", TinkerLoadHandler())
            it.bindPropChanged("tinker_patch", TinkerPatchHandler())
            it.bindPropChanged("push_hide_notification", PushHideNotificationHandler())
            it.bindPropChanged("oppo_push", OppoPushPropHandler())
            it.bindPropChanged("kEnableReportMeetingTraffic", TrafficReportHandler())
            it.bindPropChanged("enableMainlandSwitchLocaleLanguage", MainlandLocaleHandler())
            it.bindPropChanged("kDisposeInMeetingView", InMeetingDisposeHandler())
            it.bindPropChanged("meeting_user_list", MeetingUserListHandler())
            it.bindPropChanged("notify", NotifyParamsHandler())
        }
    }

    /**
     * An alert from `title`, `content`, `positive_button` and `negative_button`; the handler gets
     * the pressed button (DialogInterface.BUTTON_*) or BUTTON_NEGATIVE on cancel.
     */
    fun buildAlert(handler: InteractiveHandler, param: Variant.Map): Dialog {
        val context = ContextThemeWrapper(AppGlobals.application, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
        val reply = DialogInterface.OnClickListener { _, which -> handler.reply(Variant.of(which)) }
        val builder = AlertDialog.Builder(context)
            .setOnCancelListener { handler.reply(Variant.of(DialogInterface.BUTTON_NEGATIVE)) }
        if (param.has("title")) builder.setTitle(param.getString("title"))
        if (param.has("content")) builder.setMessage(param.getString("content"))
        if (param.has("positive_button")) builder.setPositiveButton(param.getString("positive_button"), reply)
        if (param.has("negative_button")) builder.setNegativeButton(param.getString("negative_button"), reply)
        return builder.create()
    }

    /** The JVM keeps the zone it started with; this makes it read the system's zone again. */
    fun timezoneInit() {
        TimeZone.setDefault(null)
        LoggerHolder.log(6, LogTag.DEFAULT.name, "timezone = ${TimeZone.getDefault().id}", null, "unknown_file", "unknown_method", 0)
    }

    fun startCheckIsRootOrEmulator() {
        Thread({ isRootOrEmulator = hasSuBinary() || looksEmulated() }, "root-check").start()
    }

    private fun hasSuBinary() = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    private fun looksEmulated() = Build.FINGERPRINT.startsWith("generic") ||
        Build.HARDWARE in setOf("goldfish", "ranchu") || Build.PRODUCT.contains("sdk")

    fun initTuring() {
        turingInitialized = true
    }

    fun reportTuringTickets(isImmediate: Boolean) {
        if (!turingInitialized) initTuring()
        LoggerHolder.log(6, LogTag.DEFAULT.name, "turing tickets, immediate = $isImmediate", null, "unknown_file", "unknown_method", 0)
    }
}
