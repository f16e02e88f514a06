// Stand-in for the mail client's native library (libNativeUtil): its log-file key. The key is
// made once per install (random) and kept in the app's private preferences.
package com.tencent.qqmail.utilities.nativeutil

import android.content.Context
import android.util.Base64
import com.tencent.wework.common.utils.WwUtil
import java.security.SecureRandom

object NativeUtil {
    private const val PREFS = "native_util"

    @JvmStatic
    @Synchronized
    fun getLogFileKey(): String {
        val prefs = WwUtil.APPLICATION_CONTEXT.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString("log_file_key", null)?.let { return it }
        val key = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
        prefs.edit().putString("log_file_key", key).apply()
        return key
    }
}
