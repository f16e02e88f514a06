/*
 * An earlier call to LanguageHelper.resolveLanguage must not keep the answer it found: after
 * setDestLanguage("fr"), resolving again is expected to return "fr".
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageHelperTest {
    @Test
    fun aTargetLanguageSetAfterAnEarlierResolveIsTheOneResolved() {
        LanguageHelper.resolveLanguage()
        LanguageHelper.setDestLanguage("fr")
        assertEquals("fr", LanguageHelper.resolveLanguage())
    }
}
