/*
 * Checks, under Robolectric, how WwUtilDelegate answers feature and device queries from the core's
 * login configuration. A shadow of Application.LoginConfigManager supplies that configuration as
 * serialized DomainsInfo bytes. setUp prepares WwUtil and the service registry before each test. A
 * test that stores bytes in ShadowLoginConfigManager.domainsInfo changes what the delegate reads,
 * and tearDown clears those bytes and the CA login flag so the tests stay independent. Other tests
 * change Build.MANUFACTURER by reflection to check ROM detection, and send a phone-state broadcast
 * to check VoIP call tracking.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwLoginKeys
import com.tencent.weworklocal.foundation.impl.WeworkServiceApiRegister
import com.tencent.weworklocal.foundation.logic.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/** The core's login configuration, as the server would have sent it. */
@Implements(Application.LoginConfigManager::class)
class ShadowLoginConfigManager {
    companion object {
        /**
         * Lives in the companion, so it is shared across test instances; null is the state the
         * first test reads as having no login configuration.
         */
        var domainsInfo: ByteArray? = null

        /**
         * Robolectric routes the native call here instead of into the core, ignoring the handle
         * and returning whatever bytes a test last stored.
         */
        @JvmStatic
        @Implementation
        protected fun nativeGetDomainsInfo(handle: Long): ByteArray? = domainsInfo
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoginConfigManager::class])
class WwUtilDelegateTest {
    /**
     * Created before setUp runs. Its answers change when the shadow bytes or the CA flag change
     * later in a test, so each query reads them at call time.
     */
    private val delegate: IWwUtilDelegate = WwUtilDelegate()

    @Before
    fun setUp() {
        // Set before init and the service registration so both run against the Robolectric
        // application.
        WwUtil.context = RuntimeEnvironment.getApplication()
        WwUtil.init()
        WeworkServiceApiRegister.regWeworkServiceApi()
    }

    @After
    fun tearDown() {
        // Companion state outlives the test instance; without this reset a later test would see
        // the previous DomainsInfo.
        ShadowLoginConfigManager.domainsInfo = null
        WwUtil.c.caLoginSupported = false
    }

    @Test
    fun withoutALoginConfigurationFeaturesAreOffAndTheDefaultsHold() {
        assertFalse(delegate.isAudit)
        assertFalse(delegate.isSaasLoginOptimized)
        assertEquals("", delegate.helpUrl)
        assertEquals("", delegate.organizationRoleLabel)
        // With no configuration the password rules fall back to length 8 and kind 10; the second
        // test shows configured values replacing both.
        assertEquals(8, delegate.passwordLen)
        assertEquals(10, delegate.passwordKind)
        assertEquals(1440, delegate.revokeTimeSetting)
        assertEquals(0, delegate.txhyVersion)
        assertEquals(WwUtil.getString(StringRes.black_url_alert), delegate.forbidUrlNotice)
        // Global features and corp values the core does not hold fall back to their own defaults.
        assertEquals(2, delegate.mobileAutoDownload4g)
        assertEquals(10, delegate.mobileAutoDownloadWifi)
        assertEquals(10L, delegate.offlineAppNum)
        assertFalse(delegate.isBlackListEnable)
    }

    @Test
    fun theDomainsConfigurationAnswersTheFeatureQueries() {
        ShadowLoginConfigManager.domainsInfo = MessageNano.toByteArray(WwLoginKeys.DomainsInfo().apply {
            audit = true
            // A negative value checks that the flag is read as nonzero rather than as positive.
            ww247Government = -1
            ww254RevokeTimeSetting = 60
            // The version arrives as a string and the delegate returns it as the Int 12.
            ww270TxhyVersion = "12"
            ww230CaLogin = true
            forbidUrlNotice = "blocked here"
            passwordSettings = WwLoginKeys.PassWordSettings().apply { passwordLen = 12 }
        })
        assertTrue(delegate.isAudit)
        assertTrue("any nonzero government value is on", delegate.isGovernmentOrLegacy)
        assertEquals(60, delegate.revokeTimeSetting)
        assertEquals(12, delegate.txhyVersion)
        assertEquals("blocked here", delegate.forbidUrlNotice)
        // Not logged in: the password rules of the login configuration apply.
        assertEquals(12, delegate.passwordLen)
        // Only passwordLen is set in PassWordSettings, so the kind reads as 0 rather than the
        // default 10 of the first test.
        assertEquals(0, delegate.passwordKind)
        assertTrue(delegate.isPasswordSettingsRequired)
        // ww230CaLogin alone is not enough: availability also needs the device flag, which is
        // switched on next.
        assertFalse("the device does not support CA login", delegate.isCaLoginAvailable)
        WwUtil.c.caLoginSupported = true
        assertTrue(delegate.isCaLoginAvailable)
    }

    @Test
    fun platformAndRomComeFromTheDevice() {
        assertEquals(200002, delegate.getPlatformCode(RuntimeEnvironment.getApplication()))
        // MANUFACTURER is a static final field, so it is changed by reflection; Xiaomi maps to the
        // rom name miui and counts as special, while Google does not.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        assertEquals("miui", delegate.rom)
        assertTrue(delegate.isSpecialRom)
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Google")
        assertFalse(delegate.isSpecialRom)
    }

    @Test
    fun voipEnginesFollowThePhoneCallAndTheAccount() {
        delegate.initVoipEngines()
        assertTrue(PstnEngineManager.getInstance().isInitialized)
        val calls = CallEventManager.getInstance()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK))
        // Robolectric queues the broadcast on the main looper, so without idling the receiver
        // would not have run when isInPhoneCall is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calls.isInPhoneCall)

        // After the refresh the call tracker holds the logged-in vid as text; the account message
        // with arguments 2 and -1 then clears it to an empty string.
        delegate.refreshCurrentVid()
        assertEquals(LoginState.getVid().toString(), calls.currentVid)
        SafeTipsManager.getInstance().notifyAccountMsg(2, -1)
        assertEquals("", calls.currentVid)
    }
}
