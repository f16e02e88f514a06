// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: screen helpers of the loading page.
package com.tencent.mm.plugin.appbrand.ui;

import android.content.Context;

public class AppBrandLoadingSplashUtils {

    public static int fromDPToPix(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
