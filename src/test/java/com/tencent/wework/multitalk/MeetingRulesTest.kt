package com.tencent.wework.multitalk

import android.os.Parcel
import com.tencent.wework.foundation.logic.PvMergeServer
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.meeting.BinderLocalInvoker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LoginInfo
import unnamed.MeetingAppointHelper
import unnamed.MeetingManager
import unnamed.ModelFactory
import unnamed.StringUtils2

@RunWith(RobolectricTestRunner::class)
class MeetingRulesTest {
    @Before
    fun setUp() = setUpApp()

    @Test
    fun theServerPagesTheUsersMeetingsLatestFirstAndKnowsOnlyItsOwn() {
        (1..3).forEach { createMeeting("m$it") { beginTime = 1000L * it } }
        var page: VoipConference.GetMeetingAppointListRsp? = null
        PvMergeService.getInstance().getMeetingAppointList(VoipConference.GetMeetingAppointListReq().apply { limit = 2 }) { _, data ->
            page = VoipConference.GetMeetingAppointListRsp.parseFrom(data)
        }
        idle()
        assertEquals(listOf("m3", "m2"), page!!.appointList.map { StringUtils2.bytesToString(it.theme) })
        assertTrue(page!!.bHasMore)
        assertEquals(2L, page!!.offset)

        var code = 0
        PvMergeService.getInstance().cancelMeetingAppoint(12345, 1) { c, _, _ -> code = c }
        idle()
        assertEquals(PvMergeServer.ERR_NOT_FOUND, code)
    }

    @Test
    fun aHandOverCallbackCrossesAParcelOnceInThisProcess() {
        var runs = 0
        val parcel = Parcel.obtain()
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
    fun remindersAndDurationsReadAsTheFormOffersThem() {
        assertEquals(MeetingManager.getRemindStringByTime(false, false, -900),
            MeetingManager.formatDurationWithFlag(-900L shl MeetingManager.get_BIT_SHIFT()))
        assertTrue(MeetingManager.formatDuration(5400).contains("90"))
    }

    @Test
    fun theCallHostDecidesWhoMayMuteAndOnlyTheHostCanHandOver() {
        val call = ModelFactory.start(VoipConference.MeetingAppoint().apply {
            meetingId = 5
            creator = 31
            members = arrayOf(VoipConference.MeetingMember().apply { memberVid = 31 })
        })
        assertFalse(call.isHost())
        assertFalse(call.canMuteAll())
        var code = 0
        call.changePresenter(9, 0, 0, longArrayOf(31)) { c, _, _ -> code = c }
        assertEquals(-1, code)
        assertTrue(MeetingAppointHelper.isExternalMember(VoipConference.MeetingMember().apply { memberVid = 72L shl 48 }))
    }
}
