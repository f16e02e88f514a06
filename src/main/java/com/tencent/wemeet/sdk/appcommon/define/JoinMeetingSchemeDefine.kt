/*
 * Holds meeting-join page addresses as compile-time string constants under one scheme-and-page
 * prefix.
 */
package com.tencent.wemeet.sdk.appcommon.define

object JoinMeetingSchemeDefine {
    /**
     * A leading substring of the joinQuick address, which appends its suffix without a slash.
     */
    const val SCHEME_JOIN = "wemeet://page/premeeting/join"
    const val SCHEME_JOIN_QUICK = "wemeet://page/premeeting/joinQuick" // 快速入会
    const val SCHEME_MEETING_CARD = "wemeet://page/meeting_card"
    const val SCHEME_MEETING_WEB_ACTIVITY_CARD = "wemeet://page/meeting_web_activity_card"
}
