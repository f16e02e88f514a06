package unnamed;

/** String resources of the patch daemon's notification. */
public final class Strings {
    public static final int patchNotificationTitle = R.string.patch_notification_title;
    public static final int patchNotificationContent = R.string.patch_notification_content;

    private Strings() {
    }
}
