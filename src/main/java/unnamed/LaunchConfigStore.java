package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Launch switches, kept in SharedPreferences so that they hold at the next start. A global value
 * is shared by all processes; the others are kept per process.
 */
public final class LaunchConfigStore {
    public static final LaunchConfigStore instance = new LaunchConfigStore();

    private LaunchConfigStore() {
    }

    private SharedPreferences prefs(boolean global) {
        Context context = WwUtil.context;
        String name = "launch_config";
        if (!global) {
            String process = WwUtil.getProcessName(context);
            name += "_" + (process == null ? "" : process.replace(':', '_'));
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean get(String key, boolean defValue, boolean global) {
        return prefs(global).getBoolean(key, defValue);
    }

    public String get(String key, String defValue, boolean global) {
        return prefs(global).getString(key, defValue);
    }

    public void put(String key, Boolean value, boolean global) {
        prefs(global).edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value, boolean global) {
        prefs(global).edit().putString(key, value).apply();
    }
}
