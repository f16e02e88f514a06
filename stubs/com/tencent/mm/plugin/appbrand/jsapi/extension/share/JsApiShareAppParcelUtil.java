// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: fills the mini-program's own fields into a share message.
package com.tencent.mm.plugin.appbrand.jsapi.extension.share;

import com.tencent.mm.plugin.appbrand.AppBrandService;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApiShareAppParcelUtil {

    public static void fillShareMessageJson(AppBrandService service, JSONObject data) {
        try {
            data.put("appId", service.getAppId());
        } catch (JSONException e) {
            // a string value with a string key cannot fail
        }
    }
}
