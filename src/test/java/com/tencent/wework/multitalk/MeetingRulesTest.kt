/*
 * Checks meeting rules without any screen. A BinderLocalInvoker read twice from one Parcel must
 * run its callback only once. MeetingManager and MeetingAppointHelper must format reminders and
 * durations and tell outside members apart.
 */
package com.tencent.wework.multitalk

import android.os.Parcel
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.meeting.BinderLocalInvoker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MeetingAppointHelper
import unnamed.MeetingManager

@RunWith(RobolectricTestRunner::class)
class MeetingRulesTest {
    @Before
    fun setUp() = setUpApp()

    @Test
    fun aHandOverCallbackCrossesAParcelOnceInThisProcess() {
        var runs = 0
        val parcel = Parcel.obtain()
        // Written once but read twice from the same bytes. Both reads are executed, yet runs ends
        // at 1.
        BinderLocalInvoker { runs++ }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = BinderLocalInvoker.CREATOR.createFromParcel(parcel)
        parcel.setDataPosition(0)
        val again = BinderLocalInvoker.CREATOR.createFromParcel(parcel)
        read.execute()
        again.execute()
        assertEquals(1, runs)
        parcel.recycle()
    }

    @Test
    fun remindersDurationsAndOutsideMembersReadAsTheFormShowsThem() {
        // A value shifted left by get_BIT_SHIFT carries the reminder time in its upper bits. Here
        // -900 shifted must format the same as the reminder string for -900.
        assertEquals(MeetingManager.getRemindStringByTime(false, false, -900),
            MeetingManager.formatDurationWithFlag(-900L shl MeetingManager.get_BIT_SHIFT()))
        // Only the substring 90 is checked, which is 5400 / 60.
        assertTrue(MeetingManager.formatDuration(5400).contains("90"))
        // The same 72 counts as an outside member when shifted up to bit 48, and not when it sits
        // in the low bits.
        assertTrue(MeetingAppointHelper.isExternalMember(VoipConference.MeetingMember().apply { memberVid = 72L shl 48 }))
        assertFalse(MeetingAppointHelper.isExternalMember(VoipConference.MeetingMember().apply { memberVid = 72L }))
    }
}
