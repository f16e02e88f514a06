/*
 * Gathers layout resource ids of the meeting, member, contact, desktop, share and web screens as
 * static constants, each equal to its R.layout entry, so callers use the names here instead of
 * R's.
 */
package unnamed;

/** Layout resources under the names their callers use. */
public final class LayoutIds {
    /**
     * Field names keep the casing their callers use, upper, camel or snake, while each value is
     * the R.layout id of the snake-case resource.
     */
    public static final int MEMBER_CELL = R.layout.member_cell;
    public static final int activityVoipMeetingCreate = R.layout.activity_voip_meeting_create;
    public static final int attachmentListView = R.layout.attachment_list_view;
    public static final int cloudMeetingItemView = R.layout.cloud_meeting_item_view;
    public static final int cloud_over_meeting_list_item = R.layout.cloud_over_meeting_list_item;
    public static final int contactDetailBlackWhite = R.layout.contact_detail_black_white;
    public static final int desktopMainLayout = R.layout.desktop_main_layout;
    /**
     * A separate layout from desktopMainLayout; the caller picks which of the two it inflates.
     */
    public static final int desktopMainLayoutEnabled = R.layout.desktop_main_layout_enabled;
    public static final int inviteFragmentLayout = R.layout.invite_fragment_layout;
    public static final int jsFullScreenWebActivity = R.layout.js_full_screen_web_activity;
    public static final int layoutFragmentMembers = R.layout.layout_fragment_members;
    public static final int layoutMemberItem = R.layout.layout_member_item;
    /**
     * The apply-member list has three layouts here: its item, the activity and the fragment.
     */
    public static final int meetingApplyMemberItem = R.layout.meeting_apply_member_item;
    public static final int meetingApplyMemberListActivity = R.layout.meeting_apply_member_list_activity;
    public static final int meetingApplyMemberListFragment = R.layout.meeting_apply_member_list_fragment;
    public static final int meetingAttachListActivity = R.layout.meeting_attach_list_activity;
    public static final int meetingCtrl = R.layout.meeting_ctrl;
    public static final int meetingMoreDetail = R.layout.meeting_more_detail;
    public static final int meetingShareQrCode = R.layout.meeting_share_qr_code;
    public static final int meeting_creater_detail_bottom = R.layout.meeting_creater_detail_bottom;
    public static final int shareDocFragmentLayout = R.layout.share_doc_fragment_layout;
    public static final int voipMeetingMemberItem = R.layout.voip_meeting_member_item;
    public static final int voipMeetingMembers = R.layout.voip_meeting_members;
    public static final int voipMeetingOverBottom = R.layout.voip_meeting_over_bottom;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private LayoutIds() {
    }
}
