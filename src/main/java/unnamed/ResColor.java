package unnamed;

/** Colours of the tag screens. */
public final class ResColor {
    public static final int mask_highlight = R.color.mask_highlight;
    public static final int mask_normal = R.color.mask_normal;

    private ResColor() {
    }
}
