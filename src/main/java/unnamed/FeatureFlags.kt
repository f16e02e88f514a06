package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Named on/off switches; a flag never set is off. */
object FeatureFlags {
    private val flags = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun isEnabled(name: String): Boolean = flags[name] == true

    @JvmStatic
    fun setEnabled(name: String, enabled: Boolean) {
        flags[name] = enabled
    }
}
