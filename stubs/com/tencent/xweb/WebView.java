/*
 * Stand-in for the XWeb browser SDK's WebView: the system WebView, which the SDK also uses when
 * its own core is absent, with the SDK's scroll hook.
 */
package com.tencent.xweb;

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

    /** Hands the page callbacks of the system WebView to client. */
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client.toSystemClient(this));
    }

    /** The engine behind this view: always the system WebView here. */
    public String getCurrentInstanceWebCoreType() {
        return "WV_KIND_SYS";
    }

    /** Called on each scroll of the page. */
    protected void onWebViewScrollChanged(int l, int t, int oldl, int oldt) {
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        onWebViewScrollChanged(l, t, oldl, oldt);
    }
}
