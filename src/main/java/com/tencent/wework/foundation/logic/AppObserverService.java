package com.tencent.wework.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The debugging observers (hooks, mocks, logs) of the SaaS core, one per process. */
public class AppObserverService extends NativeHandleHolder {
    private static volatile AppObserverService sService;

    private AppObserverService() {
    }

    public static AppObserverService getService() {
        if (sService == null) {
            synchronized (AppObserverService.class) {
                if (sService == null) {
                    sService = new AppObserverService();
                }
            }
        }
        return sService;
    }
}
