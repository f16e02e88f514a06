package unnamed;

import android.content.Intent;

import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * Holds the application delegate and tells the result of this start's patch load, which the
 * patch loader hands in through the delegate's result intent (extra EXTRA_PATCH_VERSION, the loaded
 * patch's version; absent when no patch was loaded).
 */
public final class TinkerManager {
    public static final String EXTRA_PATCH_VERSION = "patch_version";
    private static final TinkerManager INSTANCE = new TinkerManager();
    private DefaultApplicationLike applicationLike;
    private boolean installed;

    private TinkerManager() {
    }

    public static TinkerManager getInstance() {
        return INSTANCE;
    }

    public void initApp(DefaultApplicationLike like) {
        applicationLike = like;
    }

    /** Installs the patch handling; needs initApp first. */
    public void install() {
        if (applicationLike == null) {
            throw new IllegalStateException("TinkerManager.initApp was not called");
        }
        installed = true;
    }

    public boolean isInstalled() {
        return installed;
    }

    public boolean isTinkerLoadSuccess() {
        return installed && applicationLike.getTinkerFlags() != 0 && getCurrTinkerVersion() != null;
    }

    /** The version of the loaded patch, or null. */
    public String getCurrTinkerVersion() {
        Intent result = applicationLike == null ? null : applicationLike.getTinkerResultIntent();
        return result == null ? null : result.getStringExtra(EXTRA_PATCH_VERSION);
    }
}
