/*
 * Maps each view id of the meeting desktop and document screens to a constant of its own. Every
 * field copies, when the class loads, the value of the R.id field with the same name, so callers
 * reach the ids through R2. The class holds only these copies, and its private constructor keeps
 * it from being instantiated.
 */
package unnamed;

/** View ids of the meeting desktop screens. */
public final class R2 {
    /**
     * Fields are sorted by name. A new one goes in its sorted place and must name an existing R.id
     * entry of the same name, or this class does not compile.
     */
    public static final int bottomBarContainer = R.id.bottomBarContainer;
    public static final int docBottomBarContainer = R.id.docBottomBarContainer;
    public static final int docCloseContainer = R.id.docCloseContainer;
    public static final int docControlsContainer = R.id.docControlsContainer;
    public static final int docExitContainer = R.id.docExitContainer;
    public static final int docFullscreenContainer = R.id.docFullscreenContainer;
    public static final int docGlView = R.id.docGlView;
    public static final int docHeaderButton = R.id.docHeaderButton;
    public static final int docHeaderView = R.id.docHeaderView;
    public static final int docMemberContainer = R.id.docMemberContainer;
    public static final int docMenuContainer = R.id.docMenuContainer;
    public static final int docMoreContainer = R.id.docMoreContainer;
    public static final int docPageCountText = R.id.docPageCountText;
    public static final int docPageDownContainer = R.id.docPageDownContainer;
    public static final int docPageIndexText = R.id.docPageIndexText;
    public static final int docPageIndicator = R.id.docPageIndicator;
    public static final int docPageUpContainer = R.id.docPageUpContainer;
    public static final int docRefreshContainer = R.id.docRefreshContainer;
    public static final int docSwitchContainer = R.id.docSwitchContainer;
    public static final int docToolbar = R.id.docToolbar;
    public static final int localVideoContainer = R.id.localVideoContainer;
    public static final int meetingSubtitleText = R.id.meetingSubtitleText;
    public static final int meetingTitleText = R.id.meetingTitleText;
    public static final int memberRecyclerView = R.id.memberRecyclerView;
    public static final int screenVideoContainer = R.id.screenVideoContainer;
    public static final int sideMemberContainer = R.id.sideMemberContainer;
    public static final int titleBarContainer = R.id.titleBarContainer;
    public static final int videoTileContainer = R.id.videoTileContainer;

    /**
     * Private and empty, since only the static fields are used.
     */
    private R2() {
    }
}
