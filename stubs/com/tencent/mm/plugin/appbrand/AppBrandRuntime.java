// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: one running mini-program.
package com.tencent.mm.plugin.appbrand;

import com.tencent.mm.plugin.appbrand.config.AppBrandInitConfig;

public class AppBrandRuntime {
    private final AppBrandInitConfig mInitConfig;

    public AppBrandRuntime(AppBrandInitConfig initConfig) {
        mInitConfig = initConfig;
    }

    public AppBrandInitConfig getInitConfig() {
        return mInitConfig;
    }
}
