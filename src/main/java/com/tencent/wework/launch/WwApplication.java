/*
 * Forwards the Application lifecycle to a WwApplicationLike built during attachBaseContext. Each
 * callback runs the framework's own handling first, then the delegate's.
 */
package com.tencent.wework.launch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The app's Application: creates the delegate WwApplicationLike while attaching and hands it every
 * lifecycle call.
 */
public class WwApplication extends Application {
    private WwApplicationLike like;

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached before anything here uses this Application as a
        // context.
        super.attachBaseContext(base);
        // WwUtil.init(), which the attach sequence runs, takes this as the app context.
        WwUtil.application = this;
        // The delegate is created here because Android calls attachBaseContext before onCreate, so
        // like is set before any other callback reads it.
        like = new WwApplicationLike(this, 0, false, SystemClock.elapsedRealtime(),
                System.currentTimeMillis(), new Intent());
        like.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        like.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        like.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        like.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        like.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        like.onTerminate();
    }
}
