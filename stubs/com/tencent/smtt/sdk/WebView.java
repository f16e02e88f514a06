/*
 * Stand-in for the X5 (TBS) browser SDK's WebView: the system WebView, as the SDK falls back to
 * when no X5 core is installed; there is never an X5 core here.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Version of the X5 SDK; 0, as no X5 core is loaded. */
    public static int getTbsSDKVersion(Context context) {
        return 0;
    }

    /** Version of the installed X5 core; 0 for none. */
    public static int getTbsCoreVersion(Context context) {
        return 0;
    }

    /** The X5 settings extension; null, as only an X5 core has one. */
    public SettingsExtension getSettingsExtension() {
        return null;
    }

    /** Takes the X5 chrome-client extension; only an X5 core would call it. */
    public void setWebChromeClientExtension(Object extension) {
    }

    /** Settings that only the X5 core has. */
    public interface SettingsExtension {
        void setBlockLocalAddressEnable(boolean enable);
    }

    /** Hands the page callbacks of the system WebView to client. */
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client.toSystemClient(this));
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback == null ? null : callback::onReceiveValue);
    }
}
