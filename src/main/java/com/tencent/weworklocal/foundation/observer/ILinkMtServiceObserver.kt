/*
 * Callback contract for calls and meetings: incoming, missed and multi-handled rings, leaving a
 * meeting, and meeting state. It also covers VoIP cards and room banners, personal settings and
 * meeting recovery, with most payloads as raw byte arrays.
 */
package com.tencent.weworklocal.foundation.observer

interface ILinkMtServiceObserver {
    fun OnRcvIncomingCall(ptrAddress: Long, ringMsg: ByteArray?)
    fun OnRcvMissCall(ringMsg: ByteArray?)
    fun OnRcvExitMeeting(ptrAddress: Long, meetingId: Long, subMeetingId: String?)
    fun OnPersonalMeetingSettingChange()
    fun OnRcvMultiHandled(ringMsg: ByteArray?, accepted: Boolean) // 被多端处理
    fun OnVoipCardUpdate(meetingId: Long)
    fun OnMeetingStateChanged(state: Int)
    fun OnVoipRoomBannerUpdate(roomId: Long, banners: Array<ByteArray>?)
    fun OnRecoveryMeeting(param: ByteArray?, hostVid: Long, isVideo: Boolean)
}
