package unnamed

import android.content.Context

/** One tag string kept under [key] in the patch daemon's preferences. */
class TagConfig(private val key: String) {
    private fun prefs(context: Context) = context.getSharedPreferences("patch_daemon", Context.MODE_PRIVATE)

    fun get(context: Context): String? = prefs(context).getString(key, null)

    fun set(context: Context, tag: String) {
        prefs(context).edit().putString(key, tag).commit()
    }

    fun clear(context: Context) {
        prefs(context).edit().remove(key).commit()
    }
}
