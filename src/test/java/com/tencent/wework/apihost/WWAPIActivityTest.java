/*
 * Robolectric test of how WWAPIActivity answers a share request. The request carries a
 * WWMediaMessage in its extras, sealed with a session key, and the key stored for the app in the
 * "wwapi" preferences decides the path. A match hands the intent to SafeTipsManager and starts
 * JsFullScreenWebActivity for sign-in. A mismatch sends the calling package an error broadcast. In
 * both cases the activity finishes at once.
 */
package com.tencent.wework.apihost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.api.model.WWMediaMessage;
import com.tencent.wework.common.web.JsFullScreenWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LoginLauncher;
import unnamed.SafeTipsManager;

@RunWith(RobolectricTestRunner.class)
public class WWAPIActivityTest {

    /**
     * Builds the launch intent; toBundle writes the message for app1 from com.example.other into
     * the extras.
     */
    private static Intent request(String sessionKey) {
        WWMediaMessage share = new WWMediaMessage();
        share.appId = "app1";
        share.appPkg = "com.example.other";
        share.text = "hello";
        share.setsKey(sessionKey);
        Bundle extras = new Bundle();
        share.toBundle(extras);
        return new Intent(RuntimeEnvironment.getApplication(), WWAPIActivity.class).putExtras(extras);
    }

    @Test
    public void aRequestSealedWithTheAppsKeyGoesOnToSignInAndAnotherIsAnsweredWithAnError() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored key sits under "sk_" plus the appId. commit writes it synchronously, before
        // the activity is created.
        app.getSharedPreferences("wwapi", Context.MODE_PRIVATE).edit().putString("sk_app1", "key-1").commit();

        Intent good = request("key-1");
        WWAPIActivity first = Robolectric.buildActivity(WWAPIActivity.class, good).create().get();
        assertTrue(first.isFinishing());
        assertSame(first.getIntent(), SafeTipsManager.getInstance().getsCurrent());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        Intent signIn = shadowOf(first).getNextStartedActivity();
        assertEquals(JsFullScreenWebActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra(LoginLauncher.EXTRA_NEED_LOGIN, false));

        // Cleared so the next check sees only what the second request does.
        SafeTipsManager.getInstance().setsCurrent(null);
        WWAPIActivity second = Robolectric.buildActivity(WWAPIActivity.class, request("stolen")).create().get();
        assertTrue(second.isFinishing());
        assertNull(SafeTipsManager.getInstance().getsCurrent());
        // The error goes back to the package named in the message, with code 630001.
        Intent answer = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.example.other", answer.getPackage());
        assertEquals(630001, answer.getIntExtra(WWAPIHelper.EXTRA_ERR_CODE, 0));
    }
}
