/*
 * Robolectric creates the manifest's Application before the test runs, and the test checks the
 * global state that startup leaves behind. That state covers WwUtil's fields and process names,
 * the started bootstrap and patch manager, a launched and finished launch manager, the services
 * registered with MK and the intent interceptor. Idling the main looper then runs posted launch
 * work, after which the named tasks must be done and none may have failed.
 */
package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.tencent.mm.api.IWxApp;
import com.tencent.mm.plugin.appbrand.temp.WxAppApiImpl;
import com.tencent.proxy.ProxyTaskManager;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.logic.IApplication;
import com.tencent.wework.launch.init.LaunchManager;
import com.tencent.weworklocal.foundation.impl.logic.ApplicationApiImplLocal;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LaunchMonitor;
import unnamed.ServiceBootstrap;
import unnamed.TinkerManager;

@RunWith(RobolectricTestRunner.class)
public class WwApplicationTest {

    @Test
    public void appStartsFromManifestAndRunsItsLaunchSequence() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application instance comes from the manifest, so this also checks that the manifest
        // names WwApplication.
        assertTrue(app instanceof WwApplication);
        assertSame(app, WwUtil.application);
        assertSame(app, WwUtil.context);
        assertEquals("com.tencent.wework", WwUtil.mainProcessName);
        assertEquals("com.tencent.wework:Push", WwUtil.pushProcessName);
        assertEquals("com.tencent.wework:wxa_container", WwUtil.wxaProcessName);
        assertTrue(WwUtil.isMainProcess);
        assertTrue(ServiceBootstrap.instance.isStarted());
        assertTrue(TinkerManager.getInstance().isInstalled());

        LaunchManager launchManager = LaunchManager.Companion.getInstance();
        assertTrue(launchManager.isLaunched());
        assertTrue(launchManager.isFinished());

        assertTrue(MK.service(IWxApp.class) instanceof WxAppApiImpl);
        assertTrue(MK.service(IApplication.class) instanceof ApplicationApiImplLocal);
        assertTrue(IntentInterceptor.InterceptorHolder.instance instanceof ActivityInterceptor);

        // The task lists are checked only after idling Robolectric's paused main looper, so work
        // posted during startup has run.
        shadowOf(Looper.getMainLooper()).idle();
        // containsAll allows other tasks to be done as well; only these five are required.
        assertTrue(LaunchMonitor.getDoneTasks().containsAll(Arrays.asList("push", "hotload cache", "web proxy", "svg auth", "card engine")));
        assertTrue(LaunchMonitor.getFailedTasks().isEmpty());
        assertTrue(ProxyTaskManager.INSTANCE.getInitialized());
    }
}
