/*
 * Opens a private preference file of the application context by name, and the same name always
 * gives the same file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.wework.common.utils.WwUtil

/** The app's named preference files. */
object PreferenceStore {
    @JvmStatic
    fun get(name: String): SharedPreferences = WwUtil.appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
}
