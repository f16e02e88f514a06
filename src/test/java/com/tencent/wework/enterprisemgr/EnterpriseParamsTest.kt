/*
 * Checks two enterprise models: the parcelable parameters of the calendar event detail page, which
 * hold an occurrence as bytes, and the done state of a member application. occurrence builds an
 * occurrence with a given number of empty attendees. roundTrip writes parameters to a Parcel,
 * rewinds it and rebuilds them with the parcel constructor.
 */
package com.tencent.wework.enterprisemgr

import android.os.Parcel
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity
import com.tencent.wework.enterprisemgr.api.CalendarEventDetailActivity_Params
import com.tencent.wework.foundation.model.pb.CalendarCgi
import com.tencent.wework.foundation.model.pb.TeamCommon
import com.tencent.wework.foundation.model.pb.WwCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterpriseParamsTest {
    private fun occurrence(attendees: Int) = WwCalendar.CalOccurrence().apply {
        event = CalendarCgi.ScheduleDetail().apply { this.attendees = Array(attendees) { CalendarCgi.Attendees() } }
    }

    private fun roundTrip(params: CalendarEventDetailActivity_Params): CalendarEventDetailActivity_Params {
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return CalendarEventDetailActivity_Params(parcel)
    }

    @Test
    fun eventDetailsDropTheAttendeesOfEventsOverFiveHundred() {
        // 501 attendees is over the limit, so after the round trip the stored occurrence decodes
        // with 0 attendees, while 500 is kept whole.
        val big = roundTrip(CalendarEventDetailActivity_Params(occurrence(501), 3))
        val small = roundTrip(CalendarEventDetailActivity_Params(occurrence(500), 3))
        // data holds the occurrence as nano bytes, so it is decoded again to count the attendees.
        fun attendees(p: CalendarEventDetailActivity_Params) =
            MessageNano.mergeFrom(WwCalendar.CalOccurrence(), p.data).event.attendees.size
        assertEquals(0, attendees(big))
        assertEquals(500, attendees(small))
        // Dropping attendees leaves the other fields alone: fromType 3 still survives.
        assertEquals(3, big.fromType)
    }

    @Test
    fun anApplicationIsDoneOnceAgreedOrClosed() {
        // Status 2 and 3 count as done and status 1 does not; applyMemName comes straight from the
        // record's name.
        assertTrue(ApplyMemberEntity.isApplyHasBeenDone(ApplyMemberEntity(TeamCommon.ApplicationRecord().apply { status = 2 })))
        assertTrue(ApplyMemberEntity.isApplyHasBeenDone(ApplyMemberEntity(TeamCommon.ApplicationRecord().apply { status = 3 })))
        val pending = ApplyMemberEntity(TeamCommon.ApplicationRecord().apply { status = 1; name = "Li" })
        assertFalse(ApplyMemberEntity.isApplyHasBeenDone(pending))
        assertEquals("Li", pending.applyMemName)
    }
}
