/*
 * Starts the full-screen web page through its static launcher, then builds the activity from the
 * intent that launcher fired, so the title and URL reach the page only through that intent.
 * Robolectric records started activities instead of launching them, which is why the intent is
 * taken from the application shadow.
 */
package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wework.R;
import com.tencent.wework.common.web.jswebkit.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class JsFullScreenWebActivityTest {

    @Test
    public void showsThePageUnderItsTitleAndCloseFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        JsFullScreenWebActivity.startFullScreenWeb(app, "Guide", "https://x.test/guide");
        Intent intent = shadowOf(app).getNextStartedActivity();
        JsFullScreenWebActivity activity = Robolectric.buildActivity(JsFullScreenWebActivity.class, intent).setup().get();
        // Idles the main looper so any work posted during setup runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Guide", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
        // The web view is expected to be the first child of the container.
        X5WebView web = (X5WebView) ((android.view.ViewGroup) activity.findViewById(R.id.web_container)).getChildAt(0);
        assertEquals("https://x.test/guide", shadowOf(web).getLastLoadedUrl());
        web.setCurrentUrl("https://x.test/other");
        assertEquals("https://x.test/other", web.getCurrentUrl());
        // The page is expected to leave cookie acceptance switched on in the shared CookieManager.
        assertTrue(android.webkit.CookieManager.getInstance().acceptCookie());

        activity.findViewById(ViewIds.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
