package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.wework.common.utils.WwUtil

/** The app's private preference files by name. */
object SharedPreferencesHelper {
    @JvmStatic
    fun getSharedPreferences(name: String): SharedPreferences =
        WwUtil.APPLICATION_CONTEXT.getSharedPreferences(name, Context.MODE_PRIVATE)
}
