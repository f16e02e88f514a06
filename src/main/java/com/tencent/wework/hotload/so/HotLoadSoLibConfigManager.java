/*
 * Holds a single shared instance. Its static initializer forces HotLoadSoLibConfig.isAndroidOS to
 * true, logs the old and new values, and swallows any throwable. The test-only getter returns a
 * fresh empty manifest on each call.
 */
package com.tencent.wework.hotload.so;

import unnamed.Logger3;

public class HotLoadSoLibConfigManager {

    private static final String TAG = "HotLoadSoLibConfigManager";

    public static final HotLoadSoLibConfigManager INSTANCE = new HotLoadSoLibConfigManager();

    static{
        try{
            boolean oldValue = HotLoadSoLibConfig.isAndroidOS;
            HotLoadSoLibConfig.isAndroidOS = true;
            Logger3.debug(TAG,"isAndroidOS old,new=",oldValue,HotLoadSoLibConfig.isAndroidOS);
        }catch (Throwable all){
        }
    }

    @Deprecated
    public HotLoadSoLibManifest getManifestForTestOnly() {
        HotLoadSoLibManifest manifest = new HotLoadSoLibManifest();
        return manifest;
    }

}
