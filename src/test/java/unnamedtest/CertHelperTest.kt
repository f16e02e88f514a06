/*
 * Tests CertHelper's certificate login against a fake OpenapiServiceProvider server. startOAuth
 * asks the server for an OAuth code, sends a signed payload to caAuth and reads the CAAuthRsp it
 * gets back; the callback records success or failure, and the stored flag and the login mode are
 * checked afterwards. tearDown removes the server and clears the stored flag, so no test sees
 * another's login.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.login.model.CertResultCodeConstant
import com.tencent.wework.login.util.LoginModeUtil
import com.tencent.weworklocal.foundation.impl.WeworkServiceApiRegister
import com.tencent.wework.common.utils.WwUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CertHelperTest {
    /**
     * Gets "success" or "failure" from the callback, one entry per callback call.
     */
    private val results = mutableListOf<String>()
    private val callback = object : CertLoginCallback {
        override fun onSuccess() {
            results += "success"
        }

        override fun onFailure() {
            results += "failure"
        }
    }

    /** A server that hands out a code for the certificate app and answers CA auth with isSuccess. */
    private fun server(isSuccess: Int) = object : OpenapiServiceProvider.Server {
        // Keeps the last payload caAuth received; it stays null until caAuth is called.
        var signedPayload: ByteArray? = null

        // Only app id 11001 gets a code, and any other gets null; the success test shows
        // CertHelper asks with this id.
        override fun oAuthCode(appId: String, scope: String) = if (appId == "11001") "auth-code" else null

        override fun caAuth(payload: ByteArray?): ByteArray {
            signedPayload = payload
            // The reply is a nano protobuf CAAuthRsp whose isSuccess is the given value; 1 leads
            // to success and 0 to failure in these tests.
            return MessageNano.toByteArray(WwOpenapi.CAAuthRsp().apply { this.isSuccess = isSuccess })
        }
    }

    @Before
    fun setUp() {
        // WwUtil needs the context before init, and the service APIs are registered before
        // CertHelper runs.
        WwUtil.context = RuntimeEnvironment.getApplication()
        WwUtil.init()
        WeworkServiceApiRegister.regWeworkServiceApi()
    }

    @After
    fun tearDown() {
        // Leaves no server behind, so a test that sets none gets the no-server path.
        OpenapiServiceProvider.getInstance().server = null
        CertHelper.saveCertLogined(false)
    }

    @Test
    fun certLoginGoesFromOAuthThroughTheCertificateToCaAuthAndStoresTheFlag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val server = server(1)
        OpenapiServiceProvider.getInstance().server = server
        // Without an earlier login, the flag starts as false.
        assertFalse(CertHelper.isCertLogin())

        CertHelper.startOAuth(activity, callback)
        // Idling delivers the results posted back to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("success"), results)
        assertTrue("the certificate's signature is sent", (server.signedPayload?.size ?: 0) > 0)
        assertTrue(CertHelper.isCertLogin())
        // A successful login also switches the login mode to CERT.
        assertEquals(LoginModeUtil.LoginMode.CERT, LoginModeUtil.getLoginMode())
        // The PIN comes from the device, account and corp, so the certificate is found again.
        var query: CertResult? = null
        CertHelper.fetchCertPin { query = it }
        assertEquals(CertResultCodeConstant.SAR_OK.getResultCode(), query?.getResultCode())
    }

    @Test
    fun aRefusedCodeOrCaAuthFailsTheLoginWithoutStoringIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No server is set, so startOAuth fails at once, before any idle.
        CertHelper.startOAuth(activity, callback)
        assertEquals(listOf("failure"), results)

        // A code is given but the CA answer refuses; the results list is expected to stay at its
        // one entry.
        OpenapiServiceProvider.getInstance().server = server(0)
        CertHelper.startOAuth(activity, callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failure"), results)
        // The refusal shows the certLoginFailed toast and leaves the flag unset.
        assertEquals(activity.getString(R.string.certLoginFailed), ShadowToast.getTextOfLatestToast())
        assertFalse(CertHelper.isCertLogin())

        // A garbled CA answer fails too, and the loading dialog goes away.
        OpenapiServiceProvider.getInstance().server = object : OpenapiServiceProvider.Server by server(1) {
            override fun caAuth(payload: ByteArray?) = byteArrayOf(8)
        }
        CertHelper.startOAuth(activity, callback)
        shadowOf(Looper.getMainLooper()).idle()
        // The loading dialog shown during the login is expected to be dismissed after this
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun logoutTellsTheAccountObserversAndFinishesTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<Int>()
        // The observer records every account state it is told of.
        SafeTipsManager.getInstance().registerWeworkAccountStateObserver { state -> states += state }
        CertHelper.logoutToLogin(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Logout is expected to report states 3 and 2; containsAll does not check their order.
        assertTrue(states.containsAll(listOf(3, 2)))
        assertTrue(activity.isFinishing)
    }
}
