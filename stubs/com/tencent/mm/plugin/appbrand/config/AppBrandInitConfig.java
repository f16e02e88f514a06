// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the launch settings of a mini-program.
package com.tencent.mm.plugin.appbrand.config;

import com.tencent.mm.api.AppProperty;

public class AppBrandInitConfig {
    public String appId;
    public AppProperty appProperty;
}
