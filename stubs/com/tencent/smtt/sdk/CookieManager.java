/*
 * Stand-in for the X5 (TBS) browser SDK's CookieManager: with no X5 core the SDK uses the system
 * cookie store, and so does this one.
 */
package com.tencent.smtt.sdk;

public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        system().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        system().setAcceptThirdPartyCookies(webView, accept);
    }

    public void removeAllCookie() {
        system().removeAllCookies(null);
    }

    public void flush() {
        system().flush();
    }
}
