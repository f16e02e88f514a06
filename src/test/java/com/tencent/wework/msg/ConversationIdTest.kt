/*
 * Checks that ConversationID.obtain reuses one shared instance whose fields each call overwrites,
 * while the copy constructor takes a separate snapshot. It also checks that an ID survives a
 * Parcel round trip with equals holding.
 */
package com.tencent.wework.msg

import android.os.Parcel
import com.tencent.wework.msg.api.ConversationID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationIdTest {
    @Test
    fun obtainHandsOutOneSharedIdThatACopyKeeps() {
        val first = ConversationID.obtain(1, 10L, 100L)
        // The copy is taken before the next obtain. It keeps a local ID of 10, while the shared
        // instance takes 200 as its remote ID from the second call.
        val kept = ConversationID(first)
        val second = ConversationID.obtain(2, 20L, 200L)
        assertSame(first, second)
        assertEquals(10L, kept.conversationLocalId)
        assertEquals(200L, first.conversationRemoteId)
        assertNotSame(kept, first)
    }

    @Test
    fun idsTravelInAParcel() {
        val id = ConversationID(3, 30L, 300L)
        val parcel = Parcel.obtain()
        id.writeToParcel(parcel, 0)
        // Rewind so that reading starts at the bytes just written.
        parcel.setDataPosition(0)
        val back = ConversationID.CREATOR.createFromParcel(parcel)
        assertEquals(id, back)
        assertEquals(300L, back.conversationRemoteId)
        assertEquals(3, back.conversationType)
    }
}
