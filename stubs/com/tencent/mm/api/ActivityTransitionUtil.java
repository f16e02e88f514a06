// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the screen that carries a cross-process activity request.
package com.tencent.mm.api;

import android.app.Activity;

public class ActivityTransitionUtil {
    private final Activity mActivity;

    public ActivityTransitionUtil(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
