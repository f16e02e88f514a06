/*
 * Hosts the Flutter screen for a meeting notification. Callers build or start it through the
 * companion with a serialized OpenAppMeetingAppoint, and the activity wires the meeting and
 * platform channels to its Dart executor. While alive it observes the TX_MEETING_NOTIFY topic on
 * the event center, registering in onCreate and unregistering in onDestroy. On message 101
 * carrying an appointment, it reports a ring action through the same MeetingChannelImpl the Dart
 * side uses, then closes itself. Enter and exit animations are paired between onCreate and finish.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.flutter.base.SuperFlutterFragmentActivity
import com.tencent.wework.flutter.channels.PlatformApiServerImpl
import com.tencent.wework.flutter.model.proto.m_meeting.MeetingChannels
import com.tencent.wework.foundation.model.pb.WwPvmerge
import io.flutter.embedding.engine.dart.DartExecutor
import unnamed.AnimRes
import unnamed.EventDispatcher
import unnamed.MeetingChannelApi
import unnamed.MeetingChannelImpl
import unnamed.MeetingEvent
import unnamed.PlatformApi

/**
 * 腾讯会议通知
 */
class TxMeetingNotifyActivity : SuperFlutterFragmentActivity() {

  companion object Launcher {
    private const val TAG = "TxMeetingNotifyActivity"

    fun createIntent(activity: Activity?, meetingAppoint: WwPvmerge.OpenAppMeetingAppoint): Intent {
      // A null activity falls back to the application context; the appointment travels as its
      // protobuf bytes under resource id 10033.
      val context = activity ?: WwUtil.appContext
      return SuperFlutterFragmentActivity.Companion.newIntentBuilder(TxMeetingNotifyActivity::class.java)
        .setResId(10033)
        .setData(MessageNano.toByteArray(meetingAppoint))
        .build(context)
    }

    fun startMeeting(activity: Activity? , meetingAppoint: WwPvmerge.OpenAppMeetingAppoint) {
      val context = activity ?: WwUtil.appContext
      // Passes the original, possibly null, activity to createIntent, which applies the same
      // fallback again.
      WwUtil.startActivity(context, createIntent(activity, meetingAppoint))
    }
  }

  /**
   * Shared by the Dart channel and the close handler below, so both report through one instance
   * bound to this activity.
   */
  private val meetingChannelImpl = MeetingChannelImpl(this)
  private val platformApi = PlatformApiServerImpl()
  private val TOPICS = arrayOf(
    "TX_MEETING_NOTIFY", // 腾讯会议通知
  )

  override fun getEngineName(): String {
    return "TxMeetingNotify"
  }

  override fun initChannel(dartExecutor: DartExecutor) {
    super.initChannel(dartExecutor)
    MeetingChannelApi.setUp(dartExecutor.binaryMessenger, meetingChannelImpl)
    PlatformApi.setUp(dartExecutor.binaryMessenger, platformApi)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    overridePendingTransition(AnimRes.openEnter, AnimRes.hold)
    super.onCreate(savedInstanceState)
    // Paired with removeObserver in onDestroy, which uses the same TOPICS array.
    WwUtil.getEventCenter().addObserver(this, TOPICS)
    adjustSystemStatusBar(true, Color.BLACK, true)
    window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
  }

  override fun onDestroy() {
    super.onDestroy()
    WwUtil.getEventCenter().removeObserver(TOPICS, this)
  }

  override fun finish() {
    super.finish()
    // Plays the hold/closeExit pair on every finish, including the one triggered by message 101.
    overridePendingTransition(AnimRes.hold, AnimRes.closeExit)
  }

  override fun onTPFEvent(event: MeetingEvent) {
    EventDispatcher.dispatch(this, event)
  }

  override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
    // The base class sees every event first; only the TX_MEETING_NOTIFY topic with code 101 is
    // acted on here, and an obj of any other type is ignored.
    super.onTPFEvent(topic, msgCode, arg1, arg2, obj)
    if (topic == "TX_MEETING_NOTIFY") {
      when (msgCode) {
        101 -> { // 关闭腾讯会议窗口
          if (obj is WwPvmerge.OpenAppMeetingAppoint) {
            val req = MeetingChannels.TxMeetingRingActionReq().apply {
              // Reported as reject reason 1 along with the appointment re-serialized to bytes;
              // finish runs only after the report call returns.
              rejectReason = 1L
              meetingAppoint = MessageNano.toByteArray(obj)
            }
            meetingChannelImpl.reportOpenMeetingRingAction(req)
            finish()
          }
        }
      }
    }
  }
}
