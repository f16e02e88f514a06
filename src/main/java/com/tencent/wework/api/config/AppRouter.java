/*
 * Tries the added rules in insertion order and routes a URL to the first rule that both accepts
 * and forwards it; route returns false when there are no rules or none succeeds.
 */
package com.tencent.wework.api.config;

import com.tencent.wework.api.Service;

import java.util.LinkedHashSet;
import java.util.Set;

public class AppRouter implements Service {

    private final Set<AppRouteRule> rules = new LinkedHashSet<>();

    public final boolean route(String url) {
        if (rules.isEmpty()) return false;
        boolean success = false;
        for (AppRouteRule rule : rules) {
            // forward runs only when accept passes, and a false forward moves on to the next rule.
            if (rule.accept(url) && rule.forward(url)) {
                success = true;
                break;
            }
        }
        return success;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    public AppRouter addRule(final AppRouteRule rule) {
        rules.add(rule);
        return this;
    }

    public AppRouter removeRule(final AppRouteRule rule) {
        rules.remove(rule);
        return this;
    }
}
