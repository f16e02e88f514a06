/*
 * Dimension resource ids under their callers' names, each a copy of the R.dimen entry of the same
 * name.
 */
package unnamed;

/** Dimension resources under the names their callers use. */
public final class Dimens {
    public static final int advanceFuncItemHeight = R.dimen.advanceFuncItemHeight;
    public static final int cardTopOffset = R.dimen.cardTopOffset;
    /**
     * The reservedHeight* ids are five separate resources, one for each layout position.
     */
    public static final int reservedHeightBottom = R.dimen.reservedHeightBottom;
    public static final int reservedHeightCompact = R.dimen.reservedHeightCompact;
    public static final int reservedHeightMiddle = R.dimen.reservedHeightMiddle;
    public static final int reservedHeightOffset = R.dimen.reservedHeightOffset;
    public static final int reservedHeightTop = R.dimen.reservedHeightTop;
    public static final int topBarHeight = R.dimen.topBarHeight;

    /**
     * Constants only; never instantiated.
     */
    private Dimens() {
    }
}
