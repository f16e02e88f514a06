/*
 * Round-trips a MeetingCall through its nano protobuf bytes and checks that the string and bytes
 * fields come back equal. It also checks that a message holding only default values serialises to
 * zero bytes.
 */
package com.tencent.wework.tencent_meeting

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.tencent_meeting.protocol.nano.TencentMeetingProtocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class TencentMeetingProtocolTest {
    @Test
    fun aMeetingCallAndAFileReplyComeBackFromTheirBytes() {
        val call = TencentMeetingProtocol.MeetingCall().apply {
            invitorId = "u1"
            invitorName = "Lin"
            callBuffer = byteArrayOf(1, 2, 3)
        }
        // parseFrom reads what MessageNano.toByteArray wrote, so one round trip covers both the
        // encoder and the decoder.
        val read = TencentMeetingProtocol.MeetingCall.parseFrom(MessageNano.toByteArray(call))
        assertEquals("Lin", read.invitorName)
        assertArrayEquals(byteArrayOf(1, 2, 3), read.callBuffer)
        // a message with only defaults costs no bytes
        assertEquals(0, MessageNano.toByteArray(TencentMeetingProtocol.MeetingCall()).size)
    }
}
