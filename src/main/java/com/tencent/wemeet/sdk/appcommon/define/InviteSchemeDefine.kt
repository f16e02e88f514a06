/*
 * Keeps invitation and sharing page addresses as inlined string constants, with paths under
 * premeeting, share, meeting_info and inmeeting.
 */
package com.tencent.wemeet.sdk.appcommon.define

object InviteSchemeDefine {
    const val SCHEME_INVITE = "wemeet://page/premeeting/invite"
    const val SCHEME_SHARE_MEETING = "wemeet://page/share/meeting" // 预约会议分享
    /**
     * Shares the share path with the address above and differs only in its final segment.
     */
    const val SCHEME_SHARE_AFTER_SCHEDULE = "wemeet://page/share/after_schedule"
    const val SCHEME_MEETING_INFO_INVITE_LIST = "wemeet://page/meeting_info/invite_list"
    const val SCHEME_PSTN_INVITE = "wemeet://page/pstninvite" // 电话邀请
    const val SCHEME_INMEETING_MEETING_INFO = "wemeet://page/inmeeting/meetinginfo"
}
