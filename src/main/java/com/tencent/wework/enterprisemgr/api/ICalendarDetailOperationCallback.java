/*
 * Adapts ActivityOperationCallback so a subclass implements only onOperation; onCallback drops its
 * extra arguments and passes on just the activity.
 */
package com.tencent.wework.enterprisemgr.api;

import android.app.Activity;

import unnamed.ActivityOperationCallback;

public abstract class ICalendarDetailOperationCallback implements ActivityOperationCallback {
    private static final String TAG = "ICalendarDetailOperationCallback";

    public abstract void onOperation(Activity activity);

    public void onCallback(Activity activity, Object... args) {
        onOperation(activity);
    }
}
