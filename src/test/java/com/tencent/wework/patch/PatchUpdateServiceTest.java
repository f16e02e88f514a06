/*
 * Robolectric tests of the patch daemon and the patch result service. The first drives
 * PatchUpdateService by calling onStartCommand directly with crash tags, then checks its
 * foreground notification, the foreground stop five seconds later, and the stop on the install-end
 * local broadcast, which also clears the daemon tag. The second hands a successful result to
 * SubTinkerResultService on a worker thread and checks that the raw patch file is removed and that
 * the install-end action is broadcast.
 */
package com.tencent.wework.patch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.wework.patch.daemon.PatchUpdateService;
import com.tencent.wework.patch.daemon.SubTinkerResultService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.time.Duration;

import unnamed.TagConfig;

@RunWith(RobolectricTestRunner.class)
public class PatchUpdateServiceTest {

    @Test
    public void theDaemonGoesForegroundOnTheSecondStartOfItsCrashTagAndStopsAtInstallEnd() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored crash tag is t1; the call carrying other and the first t1 call leave the
        // service out of the foreground, and only the second t1 start, id 3, brings a
        // notification.
        new TagConfig("crash_tag").set(app, "t1");
        Intent start = new Intent(app, PatchUpdateService.class).putExtra("crash_tag", "t1");
        ServiceController<PatchUpdateService> controller = Robolectric.buildService(PatchUpdateService.class, start).create();
        PatchUpdateService service = controller.get();

        service.onStartCommand(new Intent().putExtra("crash_tag", "other"), 0, 1);
        service.onStartCommand(start, 0, 2);
        assertNull(shadowOf(service).getLastForegroundNotification());
        service.onStartCommand(start, 0, 3);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Idling the main looper through five seconds of fake time runs whatever delayed work the
        // service posted to leave the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shadowOf(service).isForegroundStopped());

        // This is a local broadcast, not a global one; on it the service must stop itself and
        // leave daemon_tag unset.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("patch_install_end"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(new TagConfig("daemon_tag").get(app));
    }

    @Test
    public void aSuccessfulPatchResultDeletesTheRawPatchAndAnnouncesTheInstallEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File raw = new File(app.getFilesDir(), "patch.apk");
        raw.createNewFile();
        PatchResult result = new PatchResult();
        result.isSuccess = true;
        result.rawPatchFilePath = raw.getAbsolutePath();
        SubTinkerResultService service = Robolectric.buildService(SubTinkerResultService.class).create().get();

        // onPatchResult runs on its own thread while the main looper is drained every 5 ms, so any
        // work it posts to the main thread can run instead of waiting on an idle looper.
        Thread worker = new Thread(() -> service.onPatchResult(result));
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(5);
        }
        assertFalse(raw.exists());
        boolean announced = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            announced |= "com.tencent.wework.PATCH_INSTALL_END".equals(sent.getAction());
        }
        assertTrue(announced);
    }
}
