/*
 * Routes a script to whichever supported WebView kind the given view is, through JsApiUtils; a
 * null view or any other view type is silently ignored.
 */
package com.tencent.wework.docshare;

import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.wework.docshare.api.IDocShare;
import com.tencent.wework.docshare.utils.JsApiUtils;

public class DocShareApiImpl implements IDocShare {
    @Override
    public void executeJavaScript(View view, String js, ValueCallback<String> valueCallback) {
        if (view == null) {
            return;
        }

        if (view instanceof com.tencent.xweb.WebView) {
            JsApiUtils.executeJavaScript((com.tencent.xweb.WebView) view, js, valueCallback);
        } else if (view instanceof com.tencent.smtt.sdk.WebView){
            // The other WebView kind takes its own callback type, so this adapter relays each
            // result to the caller's android callback.
            com.tencent.smtt.sdk.ValueCallback<String> mValueCallback = new com.tencent.smtt.sdk.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // The caller may pass no callback; the script still runs and its result is
                    // dropped.
                    if (null != valueCallback) {
                        valueCallback.onReceiveValue(value);
                    }
                }
            };
            JsApiUtils.executeJavaScript((com.tencent.smtt.sdk.WebView) view, js, mValueCallback);
        }
    }
}
