/*
 * Builds and posts the app's notifications and sets up their channels on Android 8 and later. A
 * caller creates an instance and fills in its texts, icon, flags and tap intent through the
 * setters. Then show(tag) builds the notification on the default channel, posts it under that tag
 * with id 0 and records the tag. clearAllNotifications cancels only the recorded tags, while
 * clearAll cancels everything. channel() creates a channel only if it is missing, and returns its
 * id either way.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.tencent.wework.common.utils.WwUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's notifications: one is built with its texts, icon and the intent its tap opens, and
 * shown under a tag; the channels are made on Android 8 and later.
 */
public class WwNotification implements INotification {
    public static final String CHANNEL_DEFAULT = "ww_default";
    public static final String CHANNEL_CUSTOM_SOUND = "ww_custom_sound";
    public static final String CHANNEL_VOIP = "ww_voip";
    /**
     * Tags posted by show across all instances. clearAllNotifications cancels these tags, and a
     * repeated tag is stored once.
     */
    private static final Set<String> SHOWN_TAGS = Collections.synchronizedSet(new HashSet<>());

    private Intent intent;
    private CharSequence title;
    private CharSequence ticker;
    private CharSequence contentText;
    private int smallIcon;
    private boolean autoCancel;
    private boolean onlyAlertOnce;

    public static WwNotification create() {
        return new WwNotification();
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTicker(CharSequence ticker) {
        this.ticker = ticker;
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
    }

    public Notification build() {
        Context context = WwUtil.appContext;
        // On Android 8 and later the builder needs a channel id, so the default channel is created
        // first if it is missing, with high importance and no sound set. Older versions take no
        // channel.
        Notification.Builder builder = isOs8()
                ? new Notification.Builder(context, channel(CHANNEL_DEFAULT, NotificationManager.IMPORTANCE_HIGH, null))
                : new Notification.Builder(context);
        builder.setContentTitle(title).setTicker(ticker).setContentText(contentText)
                .setSmallIcon(smallIcon).setAutoCancel(autoCancel).setOnlyAlertOnce(onlyAlertOnce);
        if (intent != null) {
            // Without an intent, tapping the notification opens nothing.
            builder.setContentIntent(PendingIntentHelper.create(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return builder.build();
    }

    @Override
    public void show(String tag) {
        // Posting again with the same tag and id 0 replaces the earlier notification rather than
        // adding a second one.
        WwUtil.getNotificationManager().notify(tag, 0, build());
        SHOWN_TAGS.add(tag);
    }

    /** Whether the user lets the app show notifications. */
    public static boolean isActive() {
        return NotificationManagerCompat.from(WwUtil.appContext).areNotificationsEnabled();
    }

    public static boolean isOs8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** The sound of a message notification, or of a call's ring for voip. */
    public static String getPlaySound(boolean voip) {
        return (voip ? Settings.System.DEFAULT_RINGTONE_URI : Settings.System.DEFAULT_NOTIFICATION_URI).toString();
    }

    private static String channel(String id, int importance, Uri sound) {
        if (isOs8()) {
            NotificationManager manager = WwUtil.getNotificationManager();
            // A channel is created only when no channel with this id exists, so an existing
            // channel keeps the settings it was made with. The id also serves as the channel's
            // visible name.
            if (manager.getNotificationChannel(id) == null) {
                NotificationChannel channel = new NotificationChannel(id, id, importance);
                if (sound != null) {
                    // A sound is set only when one is given, and the usage attribute marks it as a
                    // notification sound.
                    channel.setSound(sound, new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                }
                manager.createNotificationChannel(channel);
            }
        }
        return id;
    }

    public static void createCustomSoundChannel() {
        // The custom-sound channel plays the default notification sound, and the voip channel
        // plays the default ringtone.
        channel(CHANNEL_CUSTOM_SOUND, NotificationManager.IMPORTANCE_HIGH, Uri.parse(getPlaySound(false)));
    }

    public static String getVoipChannel() {
        return channel(CHANNEL_VOIP, NotificationManager.IMPORTANCE_HIGH, Uri.parse(getPlaySound(true)));
    }

    /**
     * Before Android 8 the builder is left without a channel id.
     */
    public static void setVoipChannel(Notification.Builder builder) {
        if (isOs8()) {
            builder.setChannelId(getVoipChannel());
        }
    }

    /** Removes the notifications that this class showed. */
    public static void clearAllNotifications() {
        // Iterating a synchronized set needs a lock on the set itself. Holding the lock also keeps
        // show from adding a tag between the cancels and the clear.
        synchronized (SHOWN_TAGS) {
            for (String tag : SHOWN_TAGS) {
                WwUtil.getNotificationManager().cancel(tag, 0);
            }
            SHOWN_TAGS.clear();
        }
    }

    /** Removes every notification of the app. */
    public static void clearAll() {
        WwUtil.getNotificationManager().cancelAll();
        // The recorded tags are emptied too, since cancelAll has already removed those
        // notifications.
        SHOWN_TAGS.clear();
    }

    /** Opens the system's notification settings of the package; false when there is none. */
    public static boolean jumpNotificationSettings(Activity activity, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        // startActivity would throw if no activity handles the intent, so the method returns false
        // instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
