/*
 * Holds the drawable resource ids of the meeting screens, each a copy of an R.drawable id, with
 * several drawables reachable under two names.
 */
package unnamed;

/** Icons and backgrounds of the meeting screens. */
public final class DocConstants {
    /**
     * ICON_MEETING_CANCELLED and ICON_MEETING_STATE_CANCELLED point at different drawables, so
     * changing one leaves the other as it is.
     */
    public static final int ICON_MEETING_CANCELLED = R.drawable.icon_meeting_cancelled;
    public static final int ICON_MEETING_ONGOING = R.drawable.icon_meeting_ongoing;
    public static final int ICON_MEETING_READY = R.drawable.icon_meeting_ready;
    public static final int ICON_MEETING_STATE_CANCELLED = R.drawable.icon_meeting_state_cancelled;
    public static final int ICON_MEMBER_JOINED = R.drawable.icon_member_joined;
    public static final int ICON_MEMBER_REFUSED = R.drawable.icon_member_refused;
    public static final int ICON_MEMBER_WAITING = R.drawable.icon_member_waiting;
    /**
     * Holds the same id as icon_video_meeting below, and ICON_VOICE_MEETING the same as
     * icon_voice_meeting, so either name gives the same image.
     */
    public static final int ICON_VIDEO_MEETING = R.drawable.icon_video_meeting;
    public static final int ICON_VOICE_MEETING = R.drawable.icon_voice_meeting;
    public static final int avatarDefault = R.drawable.avatar_default;
    public static final int avatarStyle = R.drawable.avatar_style;
    /**
     * backIcon and backIconAlt are separate drawables, as are iconAudioMode and iconVideoMode.
     */
    public static final int backIcon = R.drawable.back_icon;
    public static final int backIconAlt = R.drawable.back_icon_alt;
    public static final int closeIcon = R.drawable.close_icon;
    public static final int desktopResId = R.drawable.desktop_res_id;
    public static final int doc_back_icon_svg = R.drawable.doc_back_icon_svg;
    public static final int iconAudioMode = R.drawable.icon_audio_mode;
    public static final int iconDropdown = R.drawable.icon_dropdown;
    public static final int iconVideoMode = R.drawable.icon_video_mode;
    public static final int icon_empty_meeting = R.drawable.icon_empty_meeting;
    public static final int icon_video_meeting = R.drawable.icon_video_meeting;
    public static final int icon_voice_meeting = R.drawable.icon_voice_meeting;
    public static final int inviteTipsBackground = R.drawable.invite_tips_background;
    public static final int meetingTypeDefaultIcon = R.drawable.meeting_type_default_icon;
    public static final int meetingTypeVideoIcon = R.drawable.meeting_type_video_icon;
    public static final int meeting_action_bg_highlight = R.drawable.meeting_action_bg_highlight;
    public static final int meeting_action_icon = R.drawable.meeting_action_icon;
    public static final int placeholder = R.drawable.placeholder;
    /**
     * switch_off_icon and switch_on_icon form a pair chosen by the switch state, and the
     * video_icon_off and video_icon_on pair below works the same way.
     */
    public static final int switch_off_icon = R.drawable.switch_off_icon;
    public static final int switch_on_icon = R.drawable.switch_on_icon;
    public static final int top_bar_more = R.drawable.top_bar_more;
    public static final int video_icon_off = R.drawable.video_icon_off;
    public static final int video_icon_on = R.drawable.video_icon_on;

    /**
     * Constants only; never instantiated.
     */
    private DocConstants() {
    }
}
