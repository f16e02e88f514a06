package unnamed;

/** Theme attributes of message items. */
public final class AttrIds {
    public static final int iconTintColor = R.attr.iconTintColor;

    private AttrIds() {
    }
}
