/*
 * Checks that JsFuncGetAppConfigInfo answers with the app config JSON only for a page on the
 * portal host. Page acts as the JsApiHandler, hosting a WebView loaded at the given URL and
 * recording the callback id with the error message, along with the data. The WwUtil fields set
 * first are the values the config is expected to report.
 */
package unnamed

import com.tencent.smtt.sdk.WebView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.weworklocal.foundation.impl.WeworkServiceApiRegister
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsFuncGetAppConfigInfoTest {
    private class Page(url: String) : JsApiHandler {
        val webView = WebView(RuntimeEnvironment.getApplication()).apply { loadUrl(url) }
        var errMsg: String? = null
        var data: Map<String, Any>? = null

        override fun getHost() = webView

        override fun onJsApiResult(callbackId: String?, errMsg: String, data: Map<String, Any>?) {
            // Joins the callback id and errMsg so one comparison checks both.
            this.errMsg = "$callbackId $errMsg"
            this.data = data
        }
    }

    @Test
    fun answersTheAppConfigOnlyToThePortal() {
        WwUtil.context = RuntimeEnvironment.getApplication()
        WwUtil.init()
        WeworkServiceApiRegister.regWeworkServiceApi()
        // Version 4.1.22 is expected back as 4.1, keeping only the first two parts, and
        // appTypeFlag true as app_type 2.
        WwUtil.versionName = "4.1.22"
        WwUtil.appTypeFlag = true

        val portal = Page("https://portal.example/app")
        JsFuncGetAppConfigInfo(portal).run(portal, "cb1", null)
        assertEquals("cb1 wwapp.GetAppConfigInfo:ok", portal.errMsg)
        // The data map's "data" entry holds the config as a JSON string.
        val config = JSONObject(portal.data!!["data"] as String)
        assertEquals("4.1", config.getString("app_version"))
        assertEquals(2, config.getInt("app_type"))
        assertEquals("0", config.getString("corp_id"))
        val push = config.getJSONObject("push_config")
        assertEquals(0, push.getInt("new_msg_tips_with_pc"))
        assertEquals(false, push.getBoolean("new_msg_detail"))

        // This host only extends the portal's host with another label and gets fail with no data,
        // so a prefix match is not enough.
        val other = Page("https://portal.example.org/app")
        JsFuncGetAppConfigInfo(other).run(other, "cb2", null)
        assertEquals("cb2 wwapp.GetAppConfigInfo:fail", other.errMsg)
        assertNull(other.data)
    }
}
