/*
 * Aliases generated R.id values under the names that the binding and lookup code use. Every field
 * is copied at class initialization, and the class holds no logic.
 */
package unnamed;

/** View ids under the names their callers use. */
public final class ViewIds {
    /**
     * An id is unique by name, not by layout. The same id can occur in several layouts, and
     * ViewFinder returns the first match, depth first, under the root it is given.
     */
    public static final int actionDescriptionText = R.id.actionDescriptionText;
    public static final int actionTitleText = R.id.actionTitleText;
    public static final int addressText = R.id.addressText;
    public static final int attachmentContainer = R.id.attachmentContainer;
    public static final int attachmentLayout = R.id.attachmentLayout;
    /**
     * The numbers are assigned by the resource build, so persist the names rather than these
     * values.
     */
    public static final int avatar = R.id.avatar;
    public static final int briefInfoContainer = R.id.briefInfoContainer;
    public static final int clockText = R.id.clockText;
    public static final int closeButton = R.id.closeButton;
    public static final int detailContentLayout = R.id.detailContentLayout;
    public static final int deviceLayout = R.id.deviceLayout;
    public static final int deviceSummaryText = R.id.deviceSummaryText;
    public static final int durationItem = R.id.durationItem;
    public static final int endCallButton = R.id.endCallButton;
    public static final int endTimeItem = R.id.endTimeItem;
    public static final int extraButton = R.id.extraButton;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int headerContainer = R.id.headerContainer;
    /**
     * inviterAvatar, avatar and memberPhoto are distinct resources, so a lookup by one never finds
     * a view tagged with another.
     */
    public static final int inviterAvatar = R.id.inviterAvatar;
    public static final int inviterName = R.id.inviterName;
    public static final int inviterStateText = R.id.inviterStateText;
    public static final int itemDivider = R.id.itemDivider;
    public static final int jobText = R.id.jobText;
    public static final int linkTextView = R.id.linkTextView;
    public static final int meetingActionLayout = R.id.meetingActionLayout;
    public static final int memberCountText = R.id.memberCountText;
    public static final int memberCtrlPanel = R.id.memberCtrlPanel;
    public static final int memberGrid = R.id.memberGrid;
    public static final int memberItemLayout = R.id.memberItemLayout;
    public static final int memberItemRoot = R.id.memberItemRoot;
    /**
     * memberJobText and memberNameView name other resources than jobText and nameDisplay, so the
     * two pairs are not interchangeable.
     */
    public static final int memberJobText = R.id.memberJobText;
    public static final int memberLayout = R.id.memberLayout;
    public static final int memberList = R.id.memberList;
    public static final int memberNameView = R.id.memberNameView;
    public static final int memberPhoto = R.id.memberPhoto;
    public static final int memberStatusText = R.id.memberStatusText;
    public static final int modeIcon = R.id.modeIcon;
    public static final int modeLayout = R.id.modeLayout;
    public static final int moreSettingsText = R.id.moreSettingsText;
    public static final int nameDisplay = R.id.nameDisplay;
    public static final int qrCodeImage = R.id.qrCodeImage;
    public static final int remarkEdit = R.id.remarkEdit;
    public static final int remarkLayout = R.id.remarkLayout;
    public static final int remindLayout = R.id.remindLayout;
    public static final int remindText = R.id.remindText;
    public static final int remoteControlButton = R.id.remoteControlButton;
    public static final int removeButton = R.id.removeButton;
    public static final int scrollView = R.id.scrollView;
    public static final int sectionBottomDivider = R.id.sectionBottomDivider;
    public static final int sectionTitle = R.id.sectionTitle;
    public static final int sectionTopDivider = R.id.sectionTopDivider;
    public static final int shareTipText = R.id.shareTipText;
    public static final int startTimeItem = R.id.startTimeItem;
    public static final int submitButton = R.id.submitButton;
    /**
     * subtitle_text and title_text keep the underscored resource names, unlike the camelCase
     * fields around them.
     */
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int tipsContainer = R.id.tipsContainer;
    public static final int tipsIndicator = R.id.tipsIndicator;
    public static final int titleBar = R.id.titleBar;
    public static final int titleEdit = R.id.titleEdit;
    /**
     * titleText and title_text alias two resource names and so two distinct ids. Looking up the
     * wrong one finds another view or null.
     */
    public static final int titleText = R.id.titleText;
    public static final int title_text = R.id.title_text;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private ViewIds() {
    }
}
