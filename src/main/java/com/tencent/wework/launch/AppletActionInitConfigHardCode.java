package com.tencent.wework.launch;

import android.app.Activity;

import com.tencent.mm.api.AppletAction;

import java.util.Map;

/** The applet routes built into the app: wxwork://safetips opens the safe-tips screen. */
public class AppletActionInitConfigHardCode implements AppletRouter.AppletActionInitConfig {
    public static final String SCHEME = "wxwork";

    static AppletRouter.RouteRule rule(String host, String pathPrefix) {
        AppletRouter.RouteRule rule = new AppletRouter.RouteRule();
        rule.scheme = SCHEME;
        rule.host = host;
        rule.pathPrefix = pathPrefix;
        return rule;
    }

    @Override
    public void setup(Map<AppletRouter.RouteRule, AppletAction> routes) {
        routes.put(rule("safetips", ""), new AppletAction() {
            @Override
            public void run(Activity host) {
                host.startActivity(WwSafeTipsActivity.createIntent());
            }
        });
    }
}
