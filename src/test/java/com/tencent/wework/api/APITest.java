/*
 * Tests of the API service registry and the AppRouter rule chain. A service can be found by a
 * shared type, where the higher getPriority wins, and by its own class. A router tries its rules
 * in the order they were added.
 */
package com.tencent.wework.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.api.config.AppRouteRule;
import com.tencent.wework.api.config.AppRouter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class APITest {

    static class LowRouter extends AppRouter {
    }

    /**
     * Priority 5 lets this router win the shared AppRouter lookup over LowRouter, which keeps
     * AppRouter's own priority.
     */
    static class HighRouter extends AppRouter {
        @Override
        public int getPriority() {
            return 5;
        }
    }

    @Test
    public void theSharedServiceNameGoesToTheHighestPriorityUntilItIsRemoved() {
        LowRouter low = new LowRouter();
        HighRouter high = new HighRouter();
        API.addService(low);
        API.addService(high);
        assertSame(high, API.getService(AppRouter.class));
        // Each service can still be looked up by its own class.
        assertSame(low, API.getService(LowRouter.class));
        API.removeService(low);
        // Removing one service leaves the other under the shared type; once both are gone, the
        // lookup gives null.
        assertSame(high, API.getService(AppRouter.class));
        API.removeService(high);
        assertNull(API.getService(AppRouter.class));
    }

    /**
     * A Service subinterface. RunnablePlugin lists Runnable before it, and the registry still
     * files the plugin under Plugin.
     */
    interface Plugin extends Service {
    }

    static class RunnablePlugin implements Runnable, Plugin {
        @Override
        public void run() {
        }

        @Override
        public int getPriority() {
            return 0;
        }
    }

    @Test
    public void aServiceWithAnotherInterfaceFirstIsListedUnderItsServiceType() {
        RunnablePlugin plugin = new RunnablePlugin();
        API.addService(plugin);
        assertSame(plugin, API.getService(Plugin.class));
        API.removeService(plugin);
    }

    @Test
    public void aUrlGoesToTheFirstRuleThatTakesAndForwardsIt() {
        List<String> forwarded = new ArrayList<>();
        AppRouter router = new AppRouter();
        // With no rules, routing fails.
        assertFalse(router.route("x://a"));
        router.addRule(rule("x://", false, forwarded, "refuses")).addRule(rule("x://", true, forwarded, "takes"));
        // The first matching rule's forward returns false, so the router goes on to the second
        // rule, which takes the URL.
        assertTrue(router.route("x://a"));
        assertFalse(router.route("y://a"));
        assertEquals("[refuses, takes]", forwarded.toString());
    }

    private static AppRouteRule rule(String prefix, boolean result, List<String> log, String name) {
        return new AppRouteRule() {
            @Override
            public boolean accept(String url) {
                return url.startsWith(prefix);
            }

            @Override
            public boolean forward(String url) {
                log.add(name);
                return result;
            }
        };
    }
}
