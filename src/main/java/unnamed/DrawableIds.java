package unnamed;

/** Icons of message menus and the title bar. */
public final class DrawableIds {
    public static final int defaultStyleIcon = R.drawable.default_style_icon;
    public static final int drayStyleIcon = R.drawable.dray_style_icon;
    public static final int topbarBack = R.drawable.topbar_back;

    private DrawableIds() {
    }
}
