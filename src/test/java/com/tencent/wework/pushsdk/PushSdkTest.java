/*
 * Checks the IPushSdk registered with MK: it is a PushSdkImpl, its notification shows and clears
 * through the system NotificationManager, and its saved push-gap sequence decides which sequences
 * count as invalid.
 */
package com.tencent.wework.pushsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.tencent.wecomponent.MK;
import com.tencent.wework.pushsdk.api.IPushSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WwNotification;

@RunWith(RobolectricTestRunner.class)
public class PushSdkTest {

    @Test
    public void notificationsAreShownAndClearedThroughTheRegisteredPushSdk() {
        IPushSdk push = MK.service(IPushSdk.class);
        assertTrue(push instanceof PushSdkImpl);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        WwNotification notification = (WwNotification) push.createWwNotification();
        notification.setTitle("New message");
        notification.show("conversation-1");
        assertEquals(1, shadowOf(manager).size());
        // The title set on the notification must end up in the android.title extra of the posted
        // notification.
        assertEquals("New message", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
        push.clearNotifications();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aPushAtOrBelowTheSyncedSequenceFillsNoGap() {
        IPushSdk push = MK.service(IPushSdk.class);
        push.savePushGapMaxSeq(10);
        // Saving 5 after 10 must not lower the bound: 10 still reads as invalid, while 11, one
        // past it, does not.
        push.savePushGapMaxSeq(5);
        assertTrue(push.isPushGapInValid(10));
        assertFalse(push.isPushGapInValid(11));
    }
}
