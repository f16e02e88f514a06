package unnamed;

/** Icons of push notifications. */
public final class NotificationIcons {
    public static final int smallIcon = R.drawable.notification_icon;

    private NotificationIcons() {
    }
}
