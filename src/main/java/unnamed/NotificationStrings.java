package unnamed;

/** String resources of push notifications. */
public final class NotificationStrings {
    public static final int tickerText = R.string.tickerText;

    private NotificationStrings() {
    }
}
