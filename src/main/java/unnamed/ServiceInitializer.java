/*
 * Builds, on first use, one process-wide instance that opens three SharedPreferences files in
 * private mode and wraps each in a KvStore. The getters hand out those same three KvStore objects
 * on every call, and preferences() and f() both return the user store. KvStore passes reads
 * straight to its file with a fixed or a given default, and each write commits a single key
 * through its own editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/** Sets up the app's key-value stores: debug switches, config values and user preferences. */
public final class ServiceInitializer {
    /**
     * Volatile, so that a thread reading it outside the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile ServiceInitializer sInstance;

    private final KvStore debug;
    private final KvStore config;
    private final KvStore prefs;

    private ServiceInitializer(Context context) {
        debug = new KvStore(context.getSharedPreferences("debug_preferences", Context.MODE_PRIVATE));
        config = new KvStore(context.getSharedPreferences("config_store", Context.MODE_PRIVATE));
        prefs = new KvStore(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE));
    }

    public static void init() {
        getInstance();
    }

    public static ServiceInitializer getInstance() {
        if (sInstance == null) {
            synchronized (ServiceInitializer.class) {
                if (sInstance == null) {
                    // WwUtil.context must be set before the first call. The instance built then is
                    // kept for the process, whatever context is set later.
                    sInstance = new ServiceInitializer(WwUtil.context);
                }
            }
        }
        return sInstance;
    }

    public static ServiceInitializer instance() {
        return getInstance();
    }

    public static ServiceInitializer p() {
        return getInstance();
    }

    public KvStore getDebugPreferences() {
        return debug;
    }

    public KvStore getConfigStore() {
        return config;
    }

    public KvStore preferences() {
        return prefs;
    }

    public KvStore f() {
        return prefs;
    }

    /** A SharedPreferences file; writes apply at once. */
    public static final class KvStore {
        private final SharedPreferences sp;

        KvStore(SharedPreferences sp) {
            this.sp = sp;
        }

        public boolean contains(String key) {
            return sp.contains(key);
        }

        public boolean getBoolean(String key) {
            // An absent key reads as false here. The one-argument getLong gives 0 for an absent
            // key, and getString gives an empty string.
            return sp.getBoolean(key, false);
        }

        public boolean getBoolean(String key, boolean def) {
            return sp.getBoolean(key, def);
        }

        public int getInt(String key, int def) {
            return sp.getInt(key, def);
        }

        public long getLong(String key) {
            return sp.getLong(key, 0L);
        }

        public long getLong(String key, long def) {
            return sp.getLong(key, def);
        }

        public String getString(String key) {
            return sp.getString(key, "");
        }

        public void putBoolean(String key, boolean value) {
            // apply() updates the in-memory values at once and writes the file in the background.
            // A read right after the put sees the new value, but a process death soon after may
            // lose it.
            sp.edit().putBoolean(key, value).apply();
        }

        public void putInt(String key, int value) {
            sp.edit().putInt(key, value).apply();
        }

        public void putLong(String key, long value) {
            sp.edit().putLong(key, value).apply();
        }

        public void putString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }

        /** getLong */
        public long i(String key, long def) {
            return getLong(key, def);
        }

        /** putLong */
        public void g(String key, long value) {
            putLong(key, value);
        }
    }
}
