/*
 * Checks AppletRouter's rule matching on parsed URIs and, through a launched activity, its
 * dispatch of an applet URL to another activity. The first test builds one rule and changes its
 * flags and path fields step by step, so each assertion depends on the values set above it.
 */
package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.tencent.wework.common.web.JsFullScreenWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppletRouterTest {

    /**
     * Parses the URL string so each case can pass plain text and flags.
     */
    private static boolean matches(AppletRouter.RouteRule rule, String url, int flags) {
        return AppletRouter.matchesRule(rule, Uri.parse(url), flags);
    }

    @Test
    public void ruleChecksFlagsSchemeHostThenTheFirstPathFieldSet() {
        AppletRouter.RouteRule rule = AppletActionInitConfigHardCode.rule("a");
        // 0b0010 lies within the rule's 0b0110 and matches, while 0b1000 shares no bit with it and
        // is rejected. With the rule's flags set to 0, the flags no longer reject.
        rule.flags = 0b0110;
        assertTrue(matches(rule, "wxwork://a", 0b0010));
        assertFalse(matches(rule, "wxwork://a", 0b1000));
        rule.flags = 0;
        assertFalse(matches(rule, "other://a", 0));
        assertFalse(matches(rule, "wxwork://b", 0));
        // With no path field set, the rule matches only the bare host, so a URL with a path is
        // rejected.
        assertFalse(matches(rule, "wxwork://a/x", 0));

        // When several path fields are set, the first non-empty one in the order path, pathPrefix,
        // pathPattern decides. With path "/x" the prefix "/y" is ignored, so /y1 fails until path
        // is emptied.
        rule.path = "/x";
        rule.pathPrefix = "/y";
        assertTrue(matches(rule, "wxwork://a/x", 0));
        assertFalse(matches(rule, "wxwork://a/y1", 0));
        rule.path = "";
        assertTrue(matches(rule, "wxwork://a/y1", 0));
        rule.pathPrefix = "";
        // The pattern must cover the whole path: /z12 matches /z[0-9]+, but /z12a does not.
        rule.pathPattern = "/z[0-9]+";
        assertTrue(matches(rule, "wxwork://a/z12", 0));
        assertFalse(matches(rule, "wxwork://a/z12a", 0));
    }

    @Test
    public void anActivityOpenedWithAnAppletUrlRunsItsRoute() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://fullscreenweb?title=T&url=https://x.test/p"))
                .setClassName(app, WwSafeTipsActivity.class.getName());
        // Only creating the activity with the VIEW intent triggers the route. The intent it
        // started is then read back from the application shadow.
        Robolectric.buildActivity(WwSafeTipsActivity.class, intent).create();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JsFullScreenWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T", started.getStringExtra("extra_web_title"));
        assertEquals("https://x.test/p", started.getStringExtra("extra_web_url"));
        // A URL that no rule matches returns false, here with a null first argument.
        assertFalse(AppletRouter.dispatchUrl(null, "wxwork://nothing", 0));
    }
}
