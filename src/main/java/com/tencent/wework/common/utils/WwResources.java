/*
 * Pushes a new configuration into the context's Resources only when it differs from the one they
 * hold, so later lookups use the new orientation, size or locale.
 */
package com.tencent.wework.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/** Keeps the app's resources on the current configuration (orientation, screen size, locale). */
public final class WwResources {
    private WwResources() {
    }

    public static void onConfigurationChanged(Context context, Configuration newConfig) {
        if (context == null || newConfig == null) {
            return;
        }
        Resources resources = context.getResources();
        // diff is 0 when nothing changed, and the update is skipped.
        if (resources.getConfiguration().diff(newConfig) != 0) {
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
    }
}
