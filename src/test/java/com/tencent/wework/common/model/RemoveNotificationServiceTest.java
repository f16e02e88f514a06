/*
 * Robolectric test that RemoveNotificationService cancels the notification whose id it is given
 * and then stops itself. A notification with id 5 is posted through the shadow
 * NotificationManager, and onStartCommand is called directly with that id in the extra.
 */
package com.tencent.wework.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoveNotificationServiceTest {

    @Test
    public void theNotificationOfTheGivenIdIsRemovedAndTheServiceStops() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A small icon is set because a posted notification needs one.
        manager.notify(5, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        RemoveNotificationService service = Robolectric.buildService(RemoveNotificationService.class).create().get();

        service.onStartCommand(new Intent().putExtra(RemoveNotificationService.NOTIFY_ID_EXTRA, 5), 0, 1);
        assertEquals(0, shadowOf(manager).size());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
