/*
 * Republishes the view ids of the name card and meeting cells as static constants, each equal to
 * its R.id entry.
 */
package unnamed;

/** View ids of the name card and meeting cells. */
public final class Ids {
    public static final int adminAdvancedText = R.id.adminAdvancedText;
    public static final int applyUserPhotos = R.id.applyUserPhotos;
    public static final int avatarImage = R.id.avatarImage;
    public static final int contentLayout = R.id.contentLayout;
    public static final int corpNameText = R.id.corpNameText;
    public static final int nameText = R.id.nameText;
    public static final int positionText = R.id.positionText;

    /**
     * Private, so the class is never instantiated.
     */
    private Ids() {
    }
}
