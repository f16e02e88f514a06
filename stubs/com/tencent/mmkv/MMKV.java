/*
 * Stand-in for the MMKV key-value store SDK: each id is one SharedPreferences file of the running
 * application (the process mode is not kept apart). T is mmkvWithID with a mode, E is encode.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static MMKV mmkvWithID(String id) {
        return new MMKV(application().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static MMKV T(String id, int mode) {
        return mmkvWithID(id);
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public boolean E(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }
}
