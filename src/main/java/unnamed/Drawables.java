package unnamed;

/** Drawable resources under the names their callers use. */
public final class Drawables {
    public static final int notificationIcon = R.drawable.notification_icon;

    private Drawables() {
    }
}
