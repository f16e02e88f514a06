// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: reads the host app's properties out of the launch settings.
package com.tencent.mm.plugin.appbrand.config;

import com.tencent.mm.api.AppProperty;

public class AppBrandLaunchContext {

    public static AppProperty appProperty(AppBrandInitConfig initConfig) {
        return initConfig == null ? null : initConfig.appProperty;
    }
}
