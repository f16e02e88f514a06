/*
 * Stand-in for the XWeb browser SDK's CookieManager: the system cookie store, which the stand-in
 * WebView uses.
 */
package com.tencent.xweb;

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
