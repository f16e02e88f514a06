/*
 * Starts the application in a process whose name ends in :patch, with a crash tag stored. It then
 * checks that the runtime mode is patch, that only the patch-daemon launch task ran, and that
 * PatchUpdateService was started with the tag as an extra.
 */
package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.wework.patch.daemon.PatchUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import unnamed.LaunchMonitor;
import unnamed.RuntimeModeHelper;
import unnamed.TagConfig;

@RunWith(RobolectricTestRunner.class)
public class PatchModeTest {

    @Test
    public void aPatchProcessRunsOnlyThePatchLaunchAndStartsTheDaemonForTheCrashTag() {
        Application app = RuntimeEnvironment.getApplication();
        new TagConfig("crash_tag").set(app, "tag-1");
        // The process name is set before the application object is attached, so both lifecycle
        // calls below run as the patch process.
        ShadowApplication.setProcessName(app.getPackageName() + ":patch");
        // The done-task list is static and shared across tests, so it is cleared to make the exact
        // comparison below hold.
        LaunchMonitor.getDoneTasks().clear();

        WwApplicationLike like = new WwApplicationLike(app, 0, false, 0, 0, new Intent());
        // onBaseContextAttached comes before onCreate, the order Android uses for an Application.
        like.onBaseContextAttached(app);
        like.onCreate();

        assertTrue(RuntimeModeHelper.instance.isPatchMode());
        assertEquals("[patch daemon]", LaunchMonitor.getDoneTasks().toString());
        Intent daemon = shadowOf(app).getNextStartedService();
        assertEquals(PatchUpdateService.class.getName(), daemon.getComponent().getClassName());
        assertEquals("tag-1", daemon.getStringExtra("crash_tag"));
        assertFalse(RuntimeModeHelper.instance.isMainMode());
    }
}
