/*
 * Installs a DownloadAuthInjector into SvgLoader and loads an SVG from MockWebServer so the
 * headers it sent can be read back. The 404 makes the load return null, but the server still
 * records the request, and the finally block removes the injector even if an assertion fails.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.svg.SvgConfig
import com.tencent.wework.svg.util.SvgLoader
import com.tencent.weworklocal.foundation.impl.WeworkServiceApiRegister
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadAuthInjectorTest {
    @Test
    fun svgDownloadsCarryTheCorpsAuthHeaders() {
        WwUtil.context = RuntimeEnvironment.getApplication()
        WwUtil.init()
        WeworkServiceApiRegister.regWeworkServiceApi()
        val injector = DownloadAuthInjector()
        SvgLoader.setInjector(injector)
        val server = MockWebServer()
        // A 404 suffices, since only the request headers are checked.
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        try {
            assertNull(SvgLoader.load(server.url("/icon.svg").toString(), 10, 10, SvgConfig()))
            val request = server.takeRequest()
            // In this setup both corpid and vid are expected to be the string "0".
            assertEquals("0", request.getHeader("corpid"))
            assertEquals("0", request.getHeader("vid"))
        } finally {
            server.shutdown()
            // Resetting in finally keeps later SvgLoader calls in the same process from getting
            // this injector.
            SvgLoader.setInjector(null)
        }
        // A file URL gets an empty header map.
        assertTrue("only web urls get the headers", injector.getDownloadAuthHeader("file:///icon.svg").isEmpty())
    }
}
