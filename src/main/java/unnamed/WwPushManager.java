package unnamed;

/** Sets up push for this process: the notification channels, then the vendor registration. */
public final class WwPushManager {
    private WwPushManager() {
    }

    public static void init() {
        if (WwNotification.isOs8()) {
            WwNotification.createCustomSoundChannel();
            WwNotification.getVoipChannel();
        }
        if (PushManager.isUsePushSdk()) {
            PushManager.register();
        }
    }
}
