package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;

/**
 * Remembers the version of the loaded patch and the app version it was loaded on. After an app
 * upgrade the recorded patch belongs to the old app, so checkVersion drops it.
 */
public final class PatchVersionManager {
    public static final PatchVersionManager instance = new PatchVersionManager();
    private static final String KEY_PATCH_VERSION = "patch_version";
    private static final String KEY_APP_VERSION = "app_version";

    private PatchVersionManager() {
    }

    private static SharedPreferences prefs() {
        return WwUtil.context.getSharedPreferences("patch_version", Context.MODE_PRIVATE);
    }

    public void saveVersion(String patchVersion) {
        prefs().edit().putString(KEY_PATCH_VERSION, patchVersion)
                .putString(KEY_APP_VERSION, BuildConfig.VERSION_NAME).apply();
    }

    /** The recorded patch version, or "" when none is. */
    public String getVersion() {
        return prefs().getString(KEY_PATCH_VERSION, "");
    }

    public static void checkVersion() {
        SharedPreferences prefs = prefs();
        String appVersion = prefs.getString(KEY_APP_VERSION, null);
        if (appVersion != null && !appVersion.equals(BuildConfig.VERSION_NAME)) {
            AppLogger.log(4, "PatchVersionManager", "app upgraded from " + appVersion + ", patch "
                    + prefs.getString(KEY_PATCH_VERSION, "") + " dropped");
            prefs.edit().clear().apply();
        }
    }
}
