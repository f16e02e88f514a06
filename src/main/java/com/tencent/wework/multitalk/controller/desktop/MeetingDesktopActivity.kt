/*
 * Runs a meeting call screen that adds meeting-status checks, back-key handling and remote-control
 * key input to the VoIP call activity. Besides the base topics, it listens on
 * "CLOUD_MEETING_TOPIC". A LongArray payload there leads to checkMeetingStatus, which queries
 * PvMergeService for the current appointment and finishes the meeting when its status is not 1 or
 * it cannot be read. Meeting events with codes 7, 8 and 9 are deferred through DelayedRunner to
 * the toast manager and a QR panel refresh. The remote controller lives from onCreate to onDestroy
 * and sees each key press first.
 */
package com.tencent.wework.multitalk.controller.desktop

import android.os.Bundle
import android.view.KeyEvent

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.VoipCallActivity

import unnamed.DelayedRunner
import unnamed.EventDispatcher
import unnamed.Logger3
import unnamed.MeetingEvent
import unnamed.RemoteController
import unnamed.RemoteControlFactory

class MeetingDesktopActivity : VoipCallActivity() {
    companion object {
        private const val TAG = "MeetingDesktopActivity"
    }

    var remoteControl: RemoteController? = null
        private set

    override fun registerTopicListener() {
        super.registerTopicListener()
        // Must stay paired with the removal in unregisterTopicListener under the same topic name,
        // or this listener stays registered.
        WwUtil.getTopicEventCenter().addListener(this, arrayOf("CLOUD_MEETING_TOPIC"))
    }

    override fun unregisterTopicListener() {
        super.unregisterTopicListener()
        WwUtil.getTopicEventCenter().removeListener(this, arrayOf("CLOUD_MEETING_TOPIC"))
    }

    override fun onTPFEvent(topic: String, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        super.onTPFEvent(topic, msgCode, arg1, arg2, obj)
        if (topic == "topic_meeting_event") {
            if (msgCode == 7 ||
                msgCode == 8 ||
                msgCode == 9
            ) {
                DelayedRunner.post {
                    this.dispatchMeetingEventOnMain(
                        topic, msgCode, arg1, arg2, obj
                    )
                }
            }
        } else if (topic == "CLOUD_MEETING_TOPIC") {
            obj ?: return
            // A payload that is not a LongArray becomes null here, and checkMeetingStatus then
            // returns without doing anything.
            checkMeetingStatus(obj as? LongArray)
        }
    }

    private fun dispatchMeetingEventOnMain(topic: String, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        toastManager.e(topic, msgCode, arg1, arg2, obj)

        // update qr panel
        callPanel().qrScanPanel?.notifyRefresh()
    }

    /**
     * Acts only when the given ids include the session's meetingId and the session is an
     * appointment meeting. For example, [5, 9] with meetingId 9 goes on, while [5] stops. With no
     * current appointment, the meeting finishes at once with no server query.
     */
    fun checkMeetingStatus(meetingIds: LongArray?) {
        if (meetingIds == null) {
            return
        }
        if (!meetingIds.contains(meetingSession().meetingId)) {
            return
        }
        if (!meetingSession().isAppointMeeting()) {
            return
        }
        val appoint = meetingSession().currentAppoint()
        if (appoint == null) {
            Logger3.F(TAG, "checkMeetingStatus finish, no meeting")
            finishMeeting()
            return
        }
        Logger3.F(
            TAG,
            "checkMeetingStatus meetingIds=${meetingIds.contentToString()}, meetingId=${appoint.meetingId}, providerType=${appoint.providerType}"
        )
        PvMergeService.getInstance()
            .getMeetingAppointInfo(
                appoint.meetingId,
                appoint.providerType
            ) { errorCode, _, appointBytes ->
                try {
                    if (errorCode == 0) {
                        val appointDetail =
                            VoipConference.StartMeetingAppointRsp.parseFrom(appointBytes).appoint
                        Logger3.F(
                            TAG,
                            "checkMeetingStatus getMeetingAppointInfo errorCode=$errorCode, status=${appointDetail.status}"
                        )
                        // Any status other than 1 ends the meeting, while a nonzero errorCode only
                        // logs and leaves the meeting running.
                        if (appointDetail.status != 1) {
                            finishMeeting()
                            return@getMeetingAppointInfo
                        }
                    } else {
                        Logger3.F(
                            TAG,
                            "checkMeetingStatus getMeetingAppointInfo errorCode=$errorCode"
                        )
                    }
                } catch (th: Throwable) {
                    // A parse or callback failure also ends the meeting, and any failure of
                    // finishMeeting itself is ignored.
                    Logger3.F(TAG, "checkMeetingStatus getMeetingAppointInfo error", th)
                    try {
                        finishMeeting()
                    } catch (t: Throwable) {
                    }
                }
            }
    }

    override fun onBackClick() {
        // Ended or appointment meetings leave through the normal back path. An ongoing ordinary
        // meeting is only moved to the background, so the activity is not finished.
        if (meetingSession() != null &&
            (meetingSession().isCallEnded() ||
                    meetingSession().isAppointMeeting())
        ) {
            super.onBackClick()
        } else {
            Logger3.F(TAG, "onBackClick moveTaskToBack")
            moveTaskToBack(true)
        }
    }

    override fun onBackPressed() {
        // Same rule as onBackClick, applied to the system back key.
        if (meetingSession() != null &&
            (meetingSession().isCallEnded() ||
                    meetingSession().isAppointMeeting())
        ) {
            super.onBackPressed()
        } else {
            Logger3.F(TAG, "onBackPressed moveTaskToBack")
            moveTaskToBack(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteControl = RemoteControlFactory().create(this)
        remoteControl?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteControl?.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Logger3.i(TAG, "keyCode=", keyCode)
        // A null controller counts as not intercepted, so the key falls through to the base
        // handling. An intercepted key returns true without calling super.
        val interceptResult = remoteControl?.intercept(keyCode) == true
        Logger3.i(TAG, "onKeyDown isIntercept=", interceptResult)
        return interceptResult || super.onKeyDown(keyCode, event)
    }

    public override fun onTPFEvent(event: MeetingEvent) {
        EventDispatcher.dispatch(this, event)
    }
}
