package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** PendingIntent factories that add the mutability flag Android 12 and later require. */
public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    /**
     * The broadcast stays mutable unless the caller asks otherwise, so that the sender (the USB
     * permission dialog, for one) can add its extras.
     */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_IMMUTABLE) == 0) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /** An activity PendingIntent, immutable unless the caller asks for a mutable one. */
    public static PendingIntent create(Context context, int requestCode, Intent intent, int flags) {
        if (Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
