package unnamed

import androidx.appcompat.app.AppCompatDelegate
import kotlin.coroutines.CoroutineContext

/** A JS bridge between the app and its web pages. */
interface BaseBridge

/** A service that the app's processes reach one another through. */
interface BaseServiceInterface

/** Hands out the coroutine context its work runs in. */
interface CoroutineContextProvider {
    val context: CoroutineContext
}

/** A feature's spec: whether the feature is on. */
abstract class BaseSpec {
    abstract fun isEnabled(): Boolean
}

/** A constant of a table, with the kind of value it holds. */
open class Constant<T>(@JvmField val type: Int)

/** A table of resource ids, filled by its subclass. */
open class ResourceTableBase {
    @JvmField
    protected var ids: IntArray = IntArray(0)
}

/** The app's colour theme: dark or light, for every screen. */
object DarkModeState {
    @Volatile
    var isDarkMode = false
        private set

    fun applyDarkMode(inDarkMode: Boolean) {
        isDarkMode = inDarkMode
        AppCompatDelegate.setDefaultNightMode(if (inDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}
