/*
 * Tests a proxy request that waits until the local proxy observer is notified and then reports an
 * error because no proxy is available. It also tests the Parcel round trip of a comment emotion
 * user.
 */
package com.tencent.wework.doccommon

import android.os.Looper
import android.os.Parcel
import com.tencent.proxy.ProxyTaskManager
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.doccommon.comment.model.EmotionUser
import com.tencent.wework.doccommon.utils.SSLOkHttpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocCommonTest {
    @Test
    fun proxyIsAskedForOnceTheLocalProxyStartsAndItsAbsenceIsAnError() {
        WwUtil.context = RuntimeEnvironment.getApplication()
        // the app's start brings the local proxy up; here it is down
        shadowOf(Looper.getMainLooper()).idle()
        ProxyTaskManager.clear()
        val errors = mutableListOf<Pair<Int, String>>()
        // Nothing is reported at first, because the request waits. Only after the observer is
        // notified and the main looper idles does it fail with code -1 and the message
        // proxyPort==0.
        SSLOkHttpUtils.getProxy({ }, { code, msg -> errors += code to msg })
        assertEquals(0, errors.size)
        ProxyTaskManager.localProxyObserver.notified()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1 to "proxyPort==0"), errors)
        assertNotNull(SSLOkHttpUtils.directClient.sslSocketFactory())
    }

    @Test
    fun commentEmotionsTravelInAParcel() {
        val user = EmotionUser(1L, "Li", "Corp", 2L, "http://a/b.png", "smile")
        val parcel = Parcel.obtain()
        user.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = EmotionUser.CREATOR.createFromParcel(parcel)
        assertEquals("smile", back.emotionId)
        assertEquals("Corp", back.corpName)
        // resourceId is expected to read 0 after the round trip, so none of the six constructor
        // values lands in it.
        assertEquals(0, back.resourceId)
    }
}
