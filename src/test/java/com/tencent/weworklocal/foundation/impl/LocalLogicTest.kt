/*
 * Tests local service wrappers around the SaaS core. IlinkMtService relays the SaaS meeting
 * service's events to local observers while they are registered. CorpGroupService answers false
 * without calling back for a user with no SaaS part. ConvTransferHelper keeps one server session
 * and passes only some state changes on to its observers. WorkflowApplyMockService answers the
 * apply list after a 300 ms delay.
 */
package com.tencent.weworklocal.foundation.impl

import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.WorkflowCommapplist
import com.tencent.weworklocal.foundation.logic.ConvTransferHelper
import com.tencent.weworklocal.foundation.logic.CorpGroupService
import com.tencent.weworklocal.foundation.logic.IlinkMtService
import com.tencent.weworklocal.foundation.logic.WorkflowApplyMockService
import com.tencent.weworklocal.foundation.model.ModelConverterUtil
import com.tencent.weworklocal.foundation.model.User
import com.tencent.weworklocal.foundation.observer.ILinkMtServiceObserver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The local service wrappers and their dispatch to the SaaS core. */
@RunWith(RobolectricTestRunner::class)
class LocalLogicTest {
    /**
     * Reaches the SaaS application's own meeting service, so events can be fired from the core's
     * side.
     */
    private fun saasIlinkMtService() = com.tencent.wework.foundation.logic.Application.getInstance()
        .GetProfileManager().GetCurrentProfile().serviceManager.getILinkMtService()

    @Test
    fun meetingEventsOfTheSaasCoreReachTheLocalObserverUntilRemoved() {
        val states = mutableListOf<Int>()
        val observer = object : ILinkMtServiceObserver {
            override fun OnRcvIncomingCall(ptrAddress: Long, ringMsg: ByteArray?) {}
            override fun OnRcvMissCall(ringMsg: ByteArray?) {}
            override fun OnRcvExitMeeting(ptrAddress: Long, meetingId: Long, subMeetingId: String?) {}
            override fun OnPersonalMeetingSettingChange() {}
            override fun OnRcvMultiHandled(ringMsg: ByteArray?, accepted: Boolean) {}
            override fun OnVoipCardUpdate(meetingId: Long) {}
            override fun OnMeetingStateChanged(state: Int) {
                states += state
            }
            override fun OnVoipRoomBannerUpdate(roomId: Long, banners: Array<ByteArray>?) {}
            override fun OnRecoveryMeeting(param: ByteArray?, hostVid: Long, isVideo: Boolean) {}
        }
        val local = IlinkMtService.getService()
        local.addILnkMtServiceObserver(observer)
        // Notify by method name makes the SaaS service call OnMeetingStateChanged with 3.
        saasIlinkMtService().Notify("OnMeetingStateChanged", 3)
        local.removeILinkMtServiceObserver(observer)
        saasIlinkMtService().Notify("OnMeetingStateChanged", 4)
        // Only 3 arrives, because 4 was sent after the observer was removed.
        assertEquals(listOf(3), states)
        // With no cached card for meeting 1, the result is an empty array.
        assertArrayEquals(ByteArray(0), local.GetCachedVoipCardInfo(1L))
    }

    @Test
    fun chainCheckGoesToTheSaasCoreOnlyForUsersWithASaasPart() {
        val service = CorpGroupService.getService()
        var called = false
        // Temp user 5 has no SaaS part: the answer is false and the callback never runs.
        assertFalse(service.IsUserInChain(User.getTemp(5L)) { called = true })
        assertFalse(called)
        // A SaaS user with remoteId 9 converts to a local user marked isOnlySaasUser, and
        // converting back returns the very same object.
        val saasUser = com.tencent.wework.foundation.model.User().apply { remoteId = 9L }
        val local = ModelConverterUtil.convertToLocalModelUser(saasUser)
        assertTrue(local.isOnlySaasUser)
        assertSame(saasUser, ModelConverterUtil.convertToSaasModelUser(local))
        assertFalse(service.IsUserInChain(local) { called = true })
    }

    @Test
    fun chatLogTransferKeepsOneSessionAndFiltersStatesAfterTransfer() {
        val helper = ConvTransferHelper.getSingleInstance()
        // Releasing first clears any session a previous test left on the singleton, so the helper
        // starts idle.
        helper.releaseNative()
        assertFalse(ConvTransferHelper.isWorking())
        helper.startServer()
        // The first startServer leaves the state at Unkown.
        assertEquals(ConvTransferHelper.State.Unkown.ordinal, ConvTransferHelper.getState())
        ConvTransferHelper.setState(ConvTransferHelper.State.Transferred.ordinal)
        // A second start after the state was set to Transferred keeps Transferred instead of
        // resetting it.
        helper.startServer()
        assertEquals(ConvTransferHelper.State.Transferred.ordinal, ConvTransferHelper.getState())

        val states = mutableListOf<Int>()
        val observer = object : com.tencent.wework.foundation.observer.IConvTransferObserver {
            override fun OnImporting(cur: Int, total: Int, speed: Long) {}
            override fun OnStateChange(state: Int) {
                states += state
            }
            override fun OnTransferring(cur: Int, total: Int, speed: Long) {}
        }
        helper.addObserver(observer)
        // mInternalObserver is the helper's own observer; calling it directly plays the core's
        // state events.
        val field = ConvTransferHelper::class.java.getDeclaredField("mInternalObserver").apply { isAccessible = true }
        val internal = field.get(helper) as com.tencent.wework.foundation.observer.IConvTransferObserver
        internal.OnStateChange(ConvTransferHelper.State.Connecting.ordinal)
        internal.OnStateChange(ConvTransferHelper.State.Importing.ordinal)
        // Forwarding to observers goes through the main looper, so 100 ms of idling delivers what
        // was posted.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        // Once the state is Transferred, Connecting is filtered out and only Importing reaches the
        // observer.
        assertEquals(listOf(ConvTransferHelper.State.Importing.ordinal), states)
        helper.removeObserver(observer)
        helper.releaseNative()
        // After release the state reads -1.
        assertEquals(-1, ConvTransferHelper.getState())
    }

    @Test
    fun mockApplyListAnswersAfterItsDelayWithOneApp() {
        var result: ByteArray? = null
        WorkflowApplyMockService.getService().GetApplyList { ok, data -> if (ok) result = data }
        // Nothing arrives at 299 ms and the answer arrives at 300, which pins the delay at 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(299, TimeUnit.MILLISECONDS)
        assertEquals(null, result)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        // Decodes the answered bytes into a CommAppListRsp, whose single app name is UTF-8 bytes.
        val rsp = MessageNano.mergeFrom(WorkflowCommapplist.CommAppListRsp(), result)
        assertEquals("http://www.baidu.com", rsp.createCommLink)
        assertEquals(1, rsp.list.size)
        assertEquals("测试", String(rsp.list[0].name, Charsets.UTF_8))
    }
}
