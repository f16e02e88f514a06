/*
 * Builds a JournalEntryId from a parsed JournalEntry, writes it to a Parcel and reads it back
 * through CREATOR. It then checks equality, hash codes and the "corpid+journalid" string form.
 */
package com.tencent.weworklocal.enterprise

import android.os.Parcel
import com.tencent.wework.foundation.model.pb.WwJournal
import com.tencent.weworklocal.enterprise.worklog.model.JournalEntryId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A work-log entry id: from its pb entry, through a Parcel, keyed by corp and journal. */
@RunWith(RobolectricTestRunner::class)
class JournalEntryIdTest {
    @Test
    fun entryIdTravelsAndComparesByItsThreeIds() {
        val entry = WwJournal.JournalEntry.parseFrom(com.google.protobuf.nano.MessageNano.toByteArray(
            WwJournal.JournalEntry().apply { journalid = 42; createvid = 5; corpid = 7 }))
        val id = JournalEntryId.fromEntry(entry)
        // With corpid 7 and journalid 42 the string is "7+42", and createvid 5 does not appear in
        // it.
        assertEquals("7+42", id.toString())

        val parcel = Parcel.obtain()
        id.writeToParcel(parcel, 0)
        // The position has to be rewound before reading, or createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0)
        val copy = JournalEntryId.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(id, copy)
        assertEquals(id.hashCode(), copy.hashCode())
        // Changing only the middle constructor value gives an unequal id, so that value takes part
        // in equality too.
        assertNotEquals(id, JournalEntryId(42, 6, 7))
    }
}
