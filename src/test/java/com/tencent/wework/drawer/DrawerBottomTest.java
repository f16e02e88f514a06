/*
 * Launches the drawer activity with a conversation id and an app detail encoded by MessageNano, in
 * the extras that the DrawerBottom constants name. After setup the activity must still be open. A
 * pause followed by a second resume must finish it, with no other activity started in the test.
 */
package com.tencent.wework.drawer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.drawer.controller.DrawerBottom;
import com.tencent.wework.drawer.controller.DrawerBottom2;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawerBottomTest {

    @Test
    public void opensTheAppOnFirstResumeAndClosesWhenItIsAloneInItsTask() {
        WwOpenapi.WSNewCorpAppDetail detail = new WwOpenapi.WSNewCorpAppDetail();
        detail.appid = 3;
        detail.h5 = "https://app.test/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerBottom2.class)
                .putExtra(DrawerBottom.EXTRA_KEY_CONVERSATION_ID, 9L)
                .putExtra(DrawerBottom.EXTRA_KEY_APP_DETAIL_DATA, MessageNano.toByteArray(detail));
        ActivityController<DrawerBottom2> controller = Robolectric.buildActivity(DrawerBottom2.class, intent).setup();
        assertFalse(controller.get().isFinishing());

        // The first resume came from setup; this second resume is the one expected to close the
        // page.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }
}
