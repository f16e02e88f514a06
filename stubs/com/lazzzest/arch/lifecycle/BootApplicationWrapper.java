// Stand-in for com.lazzzest.arch.lifecycle.BootApplicationWrapper (an outside application-lifecycle
// library that cannot be had): a plain host that takes the application's lifecycle calls.
package com.lazzzest.arch.lifecycle;

import android.app.Application;
import android.content.res.Configuration;

public class BootApplicationWrapper {
    public BootApplicationWrapper(Application application) {
    }

    public void onAttachBaseContext(Application app) {
    }

    public void onCreate() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onTerminate() {
    }
}
