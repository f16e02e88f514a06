/*
 * Dimension resource ids of the meeting screens, each a copy of an R.dimen id.
 */
package unnamed;

/** Dimension resources of the meeting screens. */
public final class DimenRes {
    public static final int apply_notify_width = R.dimen.apply_notify_width;
    public static final int detailBottomPadding = R.dimen.detailBottomPadding;
    public static final int detailHorizontalPadding = R.dimen.detailHorizontalPadding;
    /**
     * The snake_case and camelCase padding names refer to separate resources, so changing
     * detail_padding_bottom does not change detailBottomPadding.
     */
    public static final int detail_padding_bottom = R.dimen.detail_padding_bottom;
    public static final int detail_padding_horizontal = R.dimen.detail_padding_horizontal;
    public static final int landscapeMarginLeft = R.dimen.landscapeMarginLeft;
    public static final int landscapeMarginRight = R.dimen.landscapeMarginRight;
    public static final int textSizeSmall = R.dimen.textSizeSmall;

    /**
     * Constants only; never instantiated.
     */
    private DimenRes() {
    }
}
