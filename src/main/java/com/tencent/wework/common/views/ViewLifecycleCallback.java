/*
 * Walks a view's context to its Activity and registers a private filter with the application's
 * lifecycle callbacks. The filter passes on only the events of that one activity to the subclass's
 * overrides. It drops the created and save-state events. Instead, bind reports created itself,
 * once per newly bound activity, with a null bundle.
 */
package com.tencent.wework.common.views;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

/**
 * Activity lifecycle callbacks of the activity that holds a view. bind() reports onActivityCreated
 * at once for that activity, then hands on its later events; unless keepAlive(), the callbacks are
 * removed once it is destroyed.
 */
public abstract class ViewLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * The activity that events are matched against, compared by identity. It is null before bind
     * and after a destroy without keepAlive.
     */
    private Activity activity;

    /** Forwards the bound activity's events only. */
    private final Application.ActivityLifecycleCallbacks filter = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (a == activity) {
                ViewLifecycleCallback.this.onActivityStarted(a);
            }
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a == activity) {
                ViewLifecycleCallback.this.onActivityResumed(a);
            }
        }

        @Override
        public void onActivityPaused(Activity a) {
            if (a == activity) {
                ViewLifecycleCallback.this.onActivityPaused(a);
            }
        }

        @Override
        public void onActivityStopped(Activity a) {
            if (a == activity) {
                ViewLifecycleCallback.this.onActivityStopped(a);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                ViewLifecycleCallback.this.onActivityDestroyed(a);
                // When keepAlive returns true, the filter stays registered and activity stays set.
                // A later bind to the same activity then returns early, and created is not
                // reported again.
                if (!keepAlive()) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    activity = null;
                }
            }
        }
    };

    public boolean keepAlive() {
        return false;
    }

    public void bind(View view) {
        Activity host = findActivity(view.getContext());
        // Binding again to the activity already held does nothing. A context chain with no
        // Activity in it, such as the application context, is also ignored.
        if (host == null || host == activity) {
            return;
        }
        // The same filter object is moved from the old activity to the new one, so only one
        // registration stays live.
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(filter);
        }
        activity = host;
        host.getApplication().registerActivityLifecycleCallbacks(filter);
        onActivityCreated(host, null);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper around the activity, until it
        // finds an Activity or reaches a base that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
