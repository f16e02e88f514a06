// Stand-in for com.lazzzest.arch.lifecycle.BootApplicationWrapper (an outside application-lifecycle
// library that cannot be had): it follows the application's lifecycle and tells its state.
package com.lazzzest.arch.lifecycle;

import android.app.Application;
import android.content.res.Configuration;

public class BootApplicationWrapper {
    private final Application application;
    private boolean attached;
    private boolean created;

    public BootApplicationWrapper(Application application) {
        this.application = application;
    }

    public void onAttachBaseContext(Application app) {
        attached = app == application;
    }

    public void onCreate() {
        created = attached;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onTerminate() {
        created = false;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isCreated() {
        return created;
    }
}
