/*
 * Starts the application object repeatedly against a shared config store and checks which launch
 * model each start selects, as the remote switch, a recorded launch error and the local enable key
 * are set in turn.
 */
package com.tencent.wework.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.tencent.wework.launch.init.LaunchManager;
import com.tencent.wework.launch.init.LaunchManagerV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LaunchConfigStore;

@RunWith(RobolectricTestRunner.class)
public class LaunchModelTest {

    /**
     * Each call builds a new WwApplicationLike and runs onCreate, so the model choice is read
     * again from the store's current values.
     */
    private static void start() {
        Application app = RuntimeEnvironment.getApplication();
        new WwApplicationLike(app, 0, false, 0, 0, new Intent()).onCreate();
    }

    @Test
    public void theRemoteSwitchStartsTheNewModelUntilItHasRecordedAnError() {
        LaunchConfigStore store = LaunchConfigStore.instance;
        store.put("KEY_REMOTE_USE_LAUNCH_NEW_MODEL", true, true);
        start();
        assertTrue(LaunchManager.Companion.getInstance().isUseNewModel());
        assertTrue(LaunchManagerV2.Companion.getInstance().isLaunched());

        // A recorded launch error makes the next start use the old model and also leaves the
        // remote switch false in the store.
        store.put(LaunchManagerV2.KEY_FIND_ERROR, "failed: [push]", true);
        start();
        assertFalse(LaunchManager.Companion.getInstance().isUseNewModel());
        assertFalse(store.get("KEY_REMOTE_USE_LAUNCH_NEW_MODEL", true, true));

        // The local enable key turns the new model back on although the remote switch is now false
        // and the error entry was not removed.
        store.put("KEY_ENABLE_USE_LAUNCH_NEW_MODEL", true, true);
        start();
        assertTrue(LaunchManager.Companion.getInstance().isUseNewModel());
    }
}
