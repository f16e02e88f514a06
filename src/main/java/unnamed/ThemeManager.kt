/*
 * Always reports AppTheme: both getters return the same resource id, and the singleton holds no
 * state.
 */
package unnamed

/**
 * The theme of the mail screens.
 */
class ThemeManager private constructor() {
    fun currentThemeId(): Int = R.style.AppTheme

    fun getThemeResId(): Int = currentThemeId()

    companion object {
        private val instance = ThemeManager()

        @JvmStatic
        fun getInstance(): ThemeManager = instance
    }
}
