/*
 * Gathers R.color resource ids into static constants, one per colour, each field bearing the
 * resource's own name so callers can reach them through this class. The values are resource ids,
 * not resolved colours; callers still resolve them against a Context and its theme.
 */
package unnamed;

/** Colour resources under the names their callers use. */
public final class ColorRes {
    /**
     * Field names match the resource names exactly, so renaming a colour resource needs the
     * matching field here renamed too.
     */
    public static final int ACCENT = R.color.ACCENT;
    public static final int SECONDARY = R.color.SECONDARY;
    public static final int colorHighlight = R.color.colorHighlight;
    public static final int colorNormal = R.color.colorNormal;
    public static final int common_color_statusBar_gray = R.color.common_color_statusBar_gray;
    public static final int default_link_color = R.color.default_link_color;
    public static final int externalCorpText = R.color.externalCorpText;
    public static final int highlight = R.color.highlight;
    public static final int internalCorpText = R.color.internalCorpText;
    public static final int linkHighlight = R.color.linkHighlight;
    public static final int meetingProgress = R.color.meetingProgress;
    public static final int meeting_action_text_highlight = R.color.meeting_action_text_highlight;
    public static final int memberStatusText = R.color.memberStatusText;
    public static final int no_more_text_color = R.color.no_more_text_color;
    public static final int onPrimary = R.color.onPrimary;
    public static final int otherCorpText = R.color.otherCorpText;
    public static final int primary = R.color.primary;
    public static final int specialMemberText = R.color.specialMemberText;
    public static final int statusBar = R.color.statusBar;

    private ColorRes() {
    }
}
