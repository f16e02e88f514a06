package unnamed

import java.util.Locale

/** The language the app runs in. */
object LocaleUtil {
    /** The default locale, which Android keeps at the system's language. */
    @JvmStatic
    fun currentLocale(): Locale = Locale.getDefault()
}
