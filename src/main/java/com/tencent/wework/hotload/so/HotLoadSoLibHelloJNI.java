/*
 * Forwards a library load by name to SoLoadProxy.loadLibrary unchanged.
 */
package com.tencent.wework.hotload.so;

import com.tencent.wework.soload.SoLoadProxy;

public class HotLoadSoLibHelloJNI {

    public static void loadLibrary(String name) {
        SoLoadProxy.loadLibrary(name);
    }

}
