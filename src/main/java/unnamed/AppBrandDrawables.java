package unnamed;

/** Drawable resources of the mini-program menus under the names their callers use. */
public final class AppBrandDrawables {
    public static final int iconOpenApp = R.drawable.icon_open_app;
    public static final int iconSendAppMsg = R.drawable.icon_send_app_msg;

    private AppBrandDrawables() {
    }
}
