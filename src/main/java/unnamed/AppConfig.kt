package unnamed

import com.tencent.wework.common.build.BuildConfig

/** Build and debug switches of the app. */
object AppConfig {
    /** A switch kept in the debug preferences under [key]. */
    class DebugSwitch(private val key: String) {
        fun isEnabled(): Boolean = ServiceInitializer.getInstance().getDebugPreferences().getBoolean(key)
    }

    /** Web pages run in debug mode: cookies are cleared for each new web view. */
    @JvmField
    val webDebug = DebugSwitch("web_debug")

    @JvmField
    val isRelease = !BuildConfig.DEBUG
}
