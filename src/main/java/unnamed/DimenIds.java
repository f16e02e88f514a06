/*
 * Holds the dimension resource ids of message items and meeting controls as constants, each one a
 * copy of its R.dimen id that callers resolve through Resources.
 */
package unnamed;

/** Dimension resources of message items and meeting control screens. */
public final class DimenIds {
    public static final int fileIconSize = R.dimen.fileIconSize;
    public static final int landscapeMarginLeft = R.dimen.landscapeMarginLeft;
    public static final int landscapeMarginRight = R.dimen.landscapeMarginRight;
    public static final int primaryIconSize = R.dimen.primaryIconSize;
    public static final int secondaryIconSize = R.dimen.secondaryIconSize;
    public static final int thumbnailBaseSize = R.dimen.thumbnailBaseSize;
    public static final int thumbnailBoundSize = R.dimen.thumbnailBoundSize;

    /**
     * Constants only; never instantiated.
     */
    private DimenIds() {
    }
}
