// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the base of a JS API that answers later through service.callback.
package com.tencent.mm.plugin.appbrand.jsapi;

import com.tencent.mm.plugin.appbrand.AppBrandService;

import org.json.JSONObject;

import java.util.Map;

public abstract class AppBrandAsyncJsApiCompat {

    public abstract void invoke(AppBrandService env, JSONObject data, int callbackId);

    public String makeReturnJson(String errMsg) {
        return makeReturnJson(errMsg, null);
    }

    /**
     * {"errMsg": errMsg} plus the given values.
     */
    public String makeReturnJson(String errMsg, Map<?, ?> values) {
        JSONObject json = new JSONObject();
        try {
            if (values != null) {
                for (Map.Entry<?, ?> entry : values.entrySet()) {
                    json.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            json.put("errMsg", errMsg);
        } catch (Exception e) {
            return "{}";
        }
        return json.toString();
    }
}
