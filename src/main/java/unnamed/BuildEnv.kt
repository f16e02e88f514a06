package unnamed

import com.tencent.wework.common.utils.WwUtil

/** What kind of build runs. */
object BuildEnv {
    @JvmStatic
    fun isRelease(): Boolean = !WwUtil.isDebug
}

/** Whether logs leave out private data (file names, addresses): in release builds. */
object LogPrivacyConfig {
    @JvmStatic
    fun isEnabled(): Boolean = BuildEnv.isRelease()
}
