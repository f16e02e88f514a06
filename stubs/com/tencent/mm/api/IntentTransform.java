// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: an activity request made from a mini-program's process and served in the main process.
// startActivity builds the request (onCreateInClientProc), hands it to the main side
// (onCreateFutureResultInMainProc) and starts an ACTION_TRANSFORM intent carrying it and its id;
// the screen that serves it answers with deliverResult(id, resultCode, data).
package com.tencent.mm.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class IntentTransform {
    public static final String ACTION_TRANSFORM = "com.tencent.mm.api.IntentTransform.TRANSFORM";
    public static final String EXTRA_ID = "transform_id";
    private static final Map<Integer, IntentTransform> sPending = new HashMap<>();
    private static int sNextId = 1;

    public static class FutureReuslt {
    }

    private ActivityTransitionUtil mTransition;
    private FutureReuslt mFutureResult;

    public abstract Bundle onCreateInClientProc(Activity activity);

    public abstract FutureReuslt onCreateFutureResultInMainProc(ActivityTransitionUtil activity, Bundle intent);

    public abstract void onActivityResultInClientProc(int requestCode, int resultCode, Bundle data);

    public abstract void onActivityResultInMainProc(ActivityTransitionUtil activity, FutureReuslt futureResult, Bundle intent);

    public void startActivity(Activity activity) {
        Bundle request = onCreateInClientProc(activity);
        mTransition = new ActivityTransitionUtil(activity);
        mFutureResult = onCreateFutureResultInMainProc(mTransition, request);
        int id;
        synchronized (sPending) {
            id = sNextId++;
            sPending.put(id, this);
        }
        activity.startActivity(new Intent(ACTION_TRANSFORM).putExtras(request).putExtra(EXTRA_ID, id));
    }

    /**
     * Ends request id: the main side sees the result first, then the client side.
     */
    public static boolean deliverResult(int id, int resultCode, Bundle data) {
        IntentTransform transform;
        synchronized (sPending) {
            transform = sPending.remove(id);
        }
        if (transform == null) {
            return false;
        }
        transform.onActivityResultInMainProc(transform.mTransition, transform.mFutureResult, data == null ? new Bundle() : data);
        transform.onActivityResultInClientProc(id, resultCode, data);
        return true;
    }
}
