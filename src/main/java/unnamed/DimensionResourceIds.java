/*
 * The footer padding resource ids of the mail screens, copied from R.dimen.
 */
package unnamed;

/** Dimensions of the mail screens. */
public final class DimensionResourceIds {
    public static final int footer_padding_bottom = R.dimen.footer_padding_bottom;
    public static final int footer_padding_horizontal = R.dimen.footer_padding_horizontal;
    public static final int footer_padding_top = R.dimen.footer_padding_top;

    private DimensionResourceIds() {
    }
}
