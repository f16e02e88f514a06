package unnamed;

/** Colour resources of message items. */
public final class ColorIds {
    public static final int topMessageIconTint = R.color.topMessageIconTint;

    private ColorIds() {
    }
}
