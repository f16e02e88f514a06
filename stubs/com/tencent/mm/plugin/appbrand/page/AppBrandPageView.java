// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: one page of a mini-program.
package com.tencent.mm.plugin.appbrand.page;

import com.tencent.mm.plugin.appbrand.AppBrandService;

public class AppBrandPageView {
    private final AppBrandService mService;

    public AppBrandPageView(AppBrandService service) {
        mService = service;
    }

    public AppBrandService getService() {
        return mService;
    }
}
