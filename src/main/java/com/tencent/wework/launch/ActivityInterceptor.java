/*
 * Routes applet URLs found in intents. installInterceptor publishes the singleton through
 * InterceptorHolder and registers it for activity lifecycle callbacks. When an activity is first
 * created, interceptIntent checks its intent's data against each AppletRouter route. A match goes
 * to handleIntent, which lets AppletRouter.dispatch run the route with that activity as host. The
 * singleton holds no state of its own.
 */
package com.tencent.wework.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import unnamed.ActivityStack;

/**
 * The process's {@link IntentInterceptor}: an intent whose data is an applet URL that AppletRouter
 * routes is handed to that route, with the activity it opened as host.
 */
public final class ActivityInterceptor implements IntentInterceptor, Application.ActivityLifecycleCallbacks {

    private ActivityInterceptor() {
    }

    private static final ActivityInterceptor INSTANCE = new ActivityInterceptor();

    public static void installInterceptor(Application application) {
        InterceptorHolder.instance = INSTANCE;
        // Unregistering first keeps a second install from registering the same callbacks twice, so
        // each created activity is checked once.
        application.unregisterActivityLifecycleCallbacks(INSTANCE);
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    @Override
    public boolean interceptIntent(Context context, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return false;
        }
        // A match on any one rule is enough, and the intent's flags take part in matching as well
        // as its URI.
        for (Map.Entry<AppletRouter.RouteRule, ?> entry : AppletRouter.routes.entrySet()) {
            if (AppletRouter.matchesRule(entry.getKey(), uri, intent.getFlags())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean handleIntent(Context context, Intent interceptedIntent) {
        // With a non-activity context, the top of ActivityStack hosts the route; when there is no
        // activity at all, nothing is dispatched and false is returned.
        Activity host = context instanceof Activity ? (Activity) context : ActivityStack.top();
        return host != null && AppletRouter.dispatch(host, interceptedIntent.getData(), interceptedIntent.getFlags());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only a fresh start is routed; an activity recreated with saved state would otherwise
        // dispatch the same URL again.
        if (savedInstanceState == null && interceptIntent(activity, activity.getIntent())) {
            handleIntent(activity, activity.getIntent());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
