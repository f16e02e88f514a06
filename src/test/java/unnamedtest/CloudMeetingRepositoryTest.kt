/*
 * Checks CloudMeetingRepository's static reply handlers: a success code with bytes yields a parsed
 * GetMeetingAppointListRsp, while null bytes or a non-zero code yield null, and loadMoreData with
 * a null param calls neither callback.
 */
package unnamed

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.VoipConference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudMeetingRepositoryTest {
    @Test
    fun anAppointListReplyIsParsedOnlyOnSuccessWithData() {
        val reply = VoipConference.GetMeetingAppointListRsp().apply {
            appointList = arrayOf(VoipConference.MeetingAppoint().apply { status = 3 })
        }
        val results = mutableListOf<VoipConference.GetMeetingAppointListRsp?>()
        // Code 0 with serialised bytes parses, and status 3 survives the round trip.
        CloudMeetingRepository.handleNotOverResponse({ results += it }, 0, MessageNano.toByteArray(reply))
        // Code 0 with null bytes still calls back, passing null.
        CloudMeetingRepository.handleNotOverResponse({ results += it }, 0, null)
        // Code -5 yields null even though the bytes are valid.
        CloudMeetingRepository.handleNotOpenResponse({ results += it }, -5, MessageNano.toByteArray(reply))
        assertEquals(3, results.size)
        assertEquals(3, results[0]!!.appointList[0].status)
        assertNull(results[1])
        assertNull(results[2])

        var calls = 0
        CloudMeetingRepository.loadMoreData(null, 0, { calls++ }, { _, _ -> calls++ })
        assertEquals("no request without a param", 0, calls)
    }
}
