// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the JS service of a mini-program. callback hands an answer to the JS side, which this
// stand-in has not: it writes it to the log.
package com.tencent.mm.plugin.appbrand;

import android.app.Activity;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent;
import com.tencent.mm.sdk.platformtools.Log;

public class AppBrandService implements AppBrandComponent {
    private final AppBrandRuntime mRuntime;
    private final Activity mPageContext;

    public AppBrandService(AppBrandRuntime runtime, Activity pageContext) {
        mRuntime = runtime;
        mPageContext = pageContext;
    }

    public AppBrandRuntime getRuntime() {
        return mRuntime;
    }

    public Activity getPageContext() {
        return mPageContext;
    }

    public String getAppId() {
        return mRuntime == null || mRuntime.getInitConfig() == null ? null : mRuntime.getInitConfig().appId;
    }

    public void callback(int callbackId, String data) {
        Log.i("AppBrandService", "callback %d %s", callbackId, data);
    }
}
