/*
 * Registers the built-in applet routes into the map that AppletRouter passes to setup. Each route
 * is keyed by a rule on the wxwork scheme and a host.
 */
package com.tencent.wework.launch;

import android.app.Activity;

import com.tencent.mm.api.AppletAction;
import com.tencent.wework.common.web.JsFullScreenWebActivity;

import java.util.Map;

/**
 * The applet routes built into the app: wxwork://safetips opens the safe-tips screen,
 * wxwork://fullscreenweb?title=..&amp;url=.. shows a web page full screen.
 */
public class AppletActionInitConfigHardCode implements AppletRouter.AppletActionInitConfig {
    public static final String SCHEME = "wxwork";

    /**
     * Builds a rule from scheme and host only; its other fields keep their defaults.
     */
    static AppletRouter.RouteRule rule(String host) {
        AppletRouter.RouteRule rule = new AppletRouter.RouteRule();
        rule.scheme = SCHEME;
        rule.host = host;
        return rule;
    }

    @Override
    public void setup(Map<AppletRouter.RouteRule, AppletAction> routes) {
        routes.put(rule("safetips"), new AppletAction() {
            @Override
            public void run(Activity host) {
                host.startActivity(WwSafeTipsActivity.createIntent());
            }
        });
        routes.put(rule("fullscreenweb"), new AppletAction() {
            @Override
            public void run(Activity host) {
                // Both values come from the query of the URI that triggered the action; a missing
                // parameter gives null.
                JsFullScreenWebActivity.startFullScreenWeb(host, getRawURI().getQueryParameter("title"),
                        getRawURI().getQueryParameter("url"));
            }
        });
    }
}
