package unnamed;

import android.content.Context;

/** Hands the application context to the SDKs that the app builds in; once per process. */
public final class SdkInitializer {
    private static Context context;

    private SdkInitializer() {
    }

    public static synchronized void init(Context base) {
        if (context == null) {
            context = base.getApplicationContext() != null ? base.getApplicationContext() : base;
        }
    }
}
