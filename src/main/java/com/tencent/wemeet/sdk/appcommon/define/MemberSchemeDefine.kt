package com.tencent.wemeet.sdk.appcommon.define

/**
 * Collects member-list and member-management page addresses as compile-time string constants, all
 * of them under the inmeeting path.
 */
object MemberSchemeDefine {
    const val SCHEME_MEMBERS = "wemeet://page/inmeeting/members"
    const val SCHEME_WEBINAR_MEMBERS = "wemeet://page/inmeeting/webinar_members"
    const val SCHEME_MEMBER_LIST = "wemeet://page/inmeeting/member_list"
    const val SCHEME_INMEETING_RAISE_HAND_MEMBER_LIST = "wemeet://page/inmeeting/raise_hand_member_list"
    /**
     * This and the following addresses sit one level deeper, under inmeeting/member, and differ
     * only in their last segment.
     */
    const val SCHEME_MEMBER_SELECT_MEMBERS_IN_MEETING = "wemeet://page/inmeeting/member/select_members" // 选择成员
    const val SCHEME_MEMBER_EXPAND_SELECTED_MEMBERS = "wemeet://page/inmeeting/member/expand_selected_members"
    const val SCHEME_MEMBER_HOST_KEY = "wemeet://page/inmeeting/member/host_key"
    const val SCHEME_WEBINAR_SPECIFIED_HOST_LIST = "wemeet://page/inmeeting/member/specified_host_list"
}
