/*
 * Holds meeting-scheduling page addresses as compile-time string constants that share one
 * scheme-and-page prefix.
 */
package com.tencent.wemeet.sdk.appcommon.define

object ScheduleMeetingSchemeDefine {
    const val SCHEME_SCHEDULE = "wemeet://page/premeeting/schedule"
        /**
         * The indented constants are still direct members of the object, and their indentation
         * does not nest them under SCHEME_SCHEDULE.
         */
        const val SCHEME_SCHEDULE_SELECT_VIDEO = "wemeet://page/premeeting/schedule/video_player"
        const val SCHEME_MUTE_ON_JOIN = "wemeet://page/premeeting/schedule/mute_on_join"
        const val SCHEME_SCHEDULE_INVITE = "wemeet://page/premeeting/schedule_invite"
        const val SCHEME_SCHEDULE_SELECT = "wemeet://page/premeeting/schedule_select"
        const val SCHEME_AFTER_SCHEDULE_GUIDE = "wemeet://page/after_schedule_guide"
        const val SCHEME_AFTER_SCHEDULE_GUIDE_NOTIFICATION_SETTING = "wemeet://page/after_schedule_guide_notification_setting"

    /**
     * Differs from SCHEME_SCHEDULE_SELECT in both spelling and path, so the two strings never
     * compare equal.
     */
    const val SCHEME_SHEDULE_SELECT = "wemeet://page/shedule_select"
    const val SCHEME_MEETING_INFO = "wemeet://page/premeeting/meetinginfo"
}
