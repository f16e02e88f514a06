package unnamed;

/** Drawable resources of the title bars and item views. */
public final class DrawableRes {
    public static final int title_background = R.drawable.title_background;
    public static final int title_background_normal = R.drawable.title_background_normal;
    public static final int topBarBack = R.drawable.topbar_back;
    public static final int view_background = R.drawable.view_background;

    private DrawableRes() {
    }
}
