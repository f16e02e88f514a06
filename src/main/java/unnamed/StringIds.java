/*
 * Aliases generated R.string ids under the names that the message menu, block list and license
 * code use. The class holds no logic.
 */
package unnamed;

/** String resources of message menus and the block list screen. */
public final class StringIds {
    /**
     * Each field only copies its R.string value at class initialization, so renaming or removing a
     * resource breaks this file at build time.
     */
    public static final int copy = R.string.copy;
    public static final int defaultTitle = R.string.defaultTitle;
    public static final int drayStyleOptionTitle = R.string.drayStyleOptionTitle;
    public static final int enterpriseTextMenuOption = R.string.enterpriseTextMenuOption;
    public static final int feedbackRoomMenuOption = R.string.feedbackRoomMenuOption;
    public static final int menuMultiSelect = R.string.menuMultiSelect;
    public static final int menuRecall = R.string.menuRecall;
    public static final int menuReply = R.string.menuReply;
    public static final int menuSave = R.string.menuSave;
    public static final int removeFailed = R.string.removeFailed;
    public static final int removeFromBlackList = R.string.removeFromBlackList;
    public static final int removeFromWhiteList = R.string.removeFromWhiteList;
    public static final int removeSuccess = R.string.removeSuccess;
    /**
     * The license approval strings are kept here as well, beside the menu and block list entries.
     */
    public static final int licenseApprove = R.string.licenseApprove;
    public static final int licenseRefuse = R.string.licenseRefuse;
    public static final int licenseUpgradeTitle = R.string.licenseUpgradeTitle;

    private StringIds() {
    }
}
