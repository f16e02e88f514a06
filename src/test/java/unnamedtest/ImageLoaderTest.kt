/*
 * Checks ImageLoader's sizing: computeBitmapSize scales a picture into a size range while keeping
 * its shape, and load2 with a known size sets the view's layout params in pixels before anything
 * loads.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {
    private fun size(width: Int, height: Int) = ImageLoader.computeBitmapSize(width, height).let { it.width to it.height }

    @Test
    fun picturesAreShownBetweenTheSmallestAndLargestSizeKeepingTheirShape() {
        // These cases fit the longer side being held between 80 and 158 and the other side scaled
        // by the same factor: 316x100 halves to 158x50; 30x200 gives 158 high and 30*158/200 =
        // 23.7 wide, kept as 23; 30x40 doubles to 60x80; 100x120 is already in range.
        assertEquals(158 to 50, size(316, 100))
        assertEquals(23 to 158, size(30, 200))
        assertEquals(60 to 80, size(30, 40))
        assertEquals(80 to 60, size(40, 30))
        assertEquals(100 to 120, size(100, 120))
    }

    @Test
    fun aPictureOfKnownSizeGetsItsViewSizedBeforeItLoads() {
        val context = RuntimeEnvironment.getApplication()
        // The 1x1 layout params are there to be replaced.
        val view = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(1, 1) }
        ImageLoader.refreshDisplayMetrics()
        // The file does not exist, yet the view is expected to be sized from the given 316x100.
        ImageLoader.load2(context, view, "/missing.jpg", 316, 100)
        // The 316x100 picture maps to 158x50, converted from dip to px.
        assertEquals(ImageLoader.dipToPx(158f), view.layoutParams.width)
        assertEquals(ImageLoader.dipToPx(50f), view.layoutParams.height)
    }
}
