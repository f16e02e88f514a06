/*
 * Sends push broadcasts to the app's own receiver, with the receiver action and extras the push
 * SDK uses, then checks what the app does with a register result, a pass-through message and a
 * tapped message.
 */
package com.tencent.wework.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.web.JsFullScreenWebActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.pushsdk.api.IPushSdk;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PushManager;
import unnamed.TpfEventListener;

@RunWith(RobolectricTestRunner.class)
public class MiPushReceiverTest {

    /**
     * Packs the type and message into the receiver's extras, limits the broadcast to this package,
     * and idles the main looper so the receiver has run before the caller checks.
     */
    private static void deliver(int type, Serializable message) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_TYPE, type).putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRegisterResultKeepsTheRegIdAndAPassThroughAsksForASync() {
        // A non-zero register result comes first and a zero result second; the id kept must be the
        // one from the zero result.
        deliver(PushMessageReceiver.TYPE_REGISTER_RESULT, new MiPushCommandMessage("register", 1, Arrays.asList("bad")));
        deliver(PushMessageReceiver.TYPE_REGISTER_RESULT, new MiPushCommandMessage("register", 0, Arrays.asList("reg-1")));
        assertEquals("reg-1", MK.service(IPushSdk.class).getXiaoMiRegId());

        List<Integer> syncs = new ArrayList<>();
        // Records only msgCode; one pass-through message must yield exactly one sync event, with
        // code 1.
        TpfEventListener listener = (topic, msgCode, arg1, arg2, obj) -> syncs.add(msgCode);
        WwUtil.getEventCenter().register(listener, new String[]{PushManager.TOPIC_PUSH_SYNC});
        deliver(PushMessageReceiver.TYPE_PASS_THROUGH, new MiPushMessage("{}", 3));
        assertEquals("[1]", syncs.toString());
    }

    @Test
    public void aTappedMessageOpensTheLauncherScreen() {
        // The clicked message is expected to start JsFullScreenWebActivity from the application
        // context.
        deliver(PushMessageReceiver.TYPE_CLICKED, new MiPushMessage("{}", 4));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JsFullScreenWebActivity.class.getName(), opened.getComponent().getClassName());
    }
}
