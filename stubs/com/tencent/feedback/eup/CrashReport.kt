// Stand-in for the crash-report SDK (com.tencent.feedback), which the build cannot have: it keeps
// what the app reports about itself, by setting name, instead of sending it to the crash server.
package com.tencent.feedback.eup

import android.content.Context

object CrashReport {
    val settings = LinkedHashMap<String, Any?>()
    val userData = LinkedHashMap<String?, String?>()

    @JvmStatic fun setDeviceId(context: Context, id: String) { settings["deviceId"] = id }
    @JvmStatic fun setDeviceModel(context: Context, model: String) { settings["deviceModel"] = model }
    @JvmStatic fun setUserId(context: Context, id: String?) { settings["userId"] = id }
    @JvmStatic fun setProductVersion(context: Context, version: String) { settings["productVersion"] = version }
    @JvmStatic fun setRdmUuid(uuid: String) { settings["rdmUuid"] = uuid }
    @JvmStatic fun setLogAble(enable: Boolean, native: Boolean) { settings["logAble"] = enable }
    @JvmStatic fun setUserSceneTag(context: Context?, tag: Int) { settings["sceneTag"] = tag }
    @JvmStatic fun putUserData(context: Context, key: String?, value: String?) { userData[key] = value }

    @JvmStatic
    fun initCrashReport(context: Context, handle: CrashHandleListener?, xmlPath: String?, isMainProcess: Boolean, strategy: CrashStrategyBean?) {
        settings["crashHandle"] = handle
        settings["strategy"] = strategy
    }

    @JvmStatic
    fun initNativeCrashReport(context: Context, tombPath: String, debug: Boolean) {
        settings["tombDirectory"] = tombPath
    }
}
