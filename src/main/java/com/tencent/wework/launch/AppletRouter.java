/*
 * Routes URIs to AppletAction handlers. A static initializer fills one shared, insertion-ordered
 * map in two steps: first from a config class loaded by name through reflection, then from a
 * hard-coded config. A failure in either step is logged and does not stop the other. dispatch
 * tries the rules in insertion order and runs only the first matching action.
 */
package com.tencent.wework.launch;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.api.AppletAction;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Logger3;

public class AppletRouter {

    /**
     * RouteRule does not override equals or hashCode, so each rule object is its own key.
     * Iteration follows the order in which the configs put the rules in.
     */
    public static LinkedHashMap<RouteRule, AppletAction> routes = new LinkedHashMap<>();

    public interface AppletActionInitConfig {
        void setup(Map<RouteRule, AppletAction> routes);
    }

    public static final class RouteRule {
        public String scheme = null;
        public String host = null;
        public String path = "";
        public String pathPattern = "";
        public String pathPrefix = "";
        public int flags = 0;
    }

    static {
        try {
            AppletActionInitConfig config = (AppletActionInitConfig) Class.forName("com.tencent.wework.launch.AppletActionInitConfigStub").newInstance();
            config.setup(routes);
        } catch (Exception e) {
            Logger3.error("AppletRoute", "AppletActionInitConfig setup error:", e.getMessage());
        }

        try {
            AppletActionInitConfig initConfig = new AppletActionInitConfigHardCode();
            initConfig.setup(routes);
            Logger3.info("AppletRoute", "AppletActionInitConfigHardCode setup ", routes.keySet().size());
        } catch (Exception e) {
            Logger3.error("AppletRoute", "AppletActionInitConfigHardCode setup error:", e);
        }
    }

    public static boolean matchesRule(RouteRule routeRule, Uri uri, int flags) {
        if (routeRule == null || uri == null) {
            return false;
        }

        // A rule with flags 0 accepts any caller flags; otherwise one shared bit is enough. For
        // example, rule 0b0110 with caller 0b0010 passes, but caller 0b1000 fails.
        if (routeRule.flags != 0 && (flags & routeRule.flags) == 0) {
            // 传入的flags不满足路由规则的flags
            return false;
        }

        // TextUtils.equals treats two nulls as equal, so a rule with a null scheme or host matches
        // only URIs that lack that part.
        if (!TextUtils.equals(routeRule.scheme, uri.getScheme())) {
            return false;
        }

        if (!TextUtils.equals(routeRule.host, uri.getHost())) {
            return false;
        }

        String path = uri.getPath();

        if (!TextUtils.isEmpty(routeRule.path)) {
            // Exact match
            return path != null && path.equals(routeRule.path);
        }

        if (!TextUtils.isEmpty(routeRule.pathPrefix)) {
            // Prefix match
            return path != null && path.startsWith(routeRule.pathPrefix);
        }

        if (!TextUtils.isEmpty(routeRule.pathPattern)) {
            // Regex match
            return path != null && path.matches(routeRule.pathPattern);
        }

        // Empty path
        return TextUtils.isEmpty(path);
    }

    public static boolean dispatch(Activity host, Uri uri, int flags) {
        Set<Map.Entry<RouteRule, AppletAction>> entries = routes.entrySet();
        for (Map.Entry<RouteRule, AppletAction> entry : entries) {
            if (AppletRouter.matchesRule(entry.getKey(), uri, flags)) {
                AppletAction value = entry.getValue();
                // The action is given the URI before it runs. A true result means some rule
                // matched, not that the action did anything.
                value.setRawURI(uri);
                value.run(host);
                return true;
            }
        }

        return false;
    }

    public static boolean dispatchUrl(Activity host, String url, int flags) {
        Uri uri = Uri.parse(url);
        return dispatch(host, uri, flags);
    }
}
