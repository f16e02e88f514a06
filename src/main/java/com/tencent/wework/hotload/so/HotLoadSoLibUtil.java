package com.tencent.wework.hotload.so;

import com.tencent.wework.soload.SoLoadProxy;

import java.io.File;

import unnamed.HotLoadFacade;

/** Loads a library from its hot-loaded file when one is installed, else the usual way. */
public final class HotLoadSoLibUtil {
    private HotLoadSoLibUtil() {
    }

    public static void loadLibrary(String libName) {
        File file = HotLoadFacade.getDynamicSoFile(libName);
        if (file != null) {
            HotLoadFacade.loadFile(libName, file);
        } else {
            SoLoadProxy.loadLibrary(libName);
        }
    }

    public static void load(String filename) {
        SoLoadProxy.load(filename);
    }
}
