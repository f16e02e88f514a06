/*
 * Wraps the XWeb web view so it can act as an IJsWebView, with the same URL-override and
 * scroll-listener behaviour as the X5 variant. Each construction turns on cookies, wipes them when
 * debug clearing is on, queues an XWeb SDK check and logs the core type and SDK versions. The host
 * reads the stored URL first and falls back to the page URL when the stored one is empty.
 */
package com.tencent.wework.common.web.jswebkit

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.tencent.wework.common.utils.StringUtil
import com.tencent.xweb.CookieManager
import com.tencent.xweb.WebView
import com.tencent.xweb.XWebSdk
import com.tencent.xweb.util.WebViewExtensionListener
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.DelayedRunner
import unnamed.IJsWebView
import unnamed.ServiceInitializer
import unnamed.WebViewHelper

open class XWebWebView : WebView, IJsWebView {
    private var mCurrentUrl = ""
    var mScrollInterface: WebViewHelper.OnScrollChangeListener? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0)

    /**
     * The context goes to the base class unwrapped, and no one-time environment report is made
     * here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        val cookieManager: CookieManager =
            CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(this, true)
        // Cookies are cleared and flushed with no CookieSyncManager step, unlike the X5 path.
        if (AppConfig.webDebug.isEnabled() || ServiceInitializer.getInstance().getDebugPreferences().getBoolean(
                "web_clear")) {
            cookieManager.removeAllCookie()
            cookieManager.flush()
        }
        // The SDK check is handed to DelayedRunner.execute instead of running inline in the
        // constructor.
        DelayedRunner.execute(Runnable {
            XWebSdk.startCheck(
                context, null)
        })
        // This logs on every construction and includes the core type the instance actually ended
        // up using.
        AppLogger.d(TAG,
            "instance",
            getCurrentInstanceWebCoreType(),
            XWebSdk.getXWebSdkVersion(),
            XWebSdk.getAvailableVersion())
    }

    /**
     * XWeb reports scrolling through this hook, so the listener is fed from here rather than from
     * onScrollChanged.
     */
    public override fun onWebViewScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onWebViewScrollChanged(l, t, oldl, oldt)
        mScrollInterface?.onScrollChange(this, l,
            t, oldl, oldt)
    }

    /**
     * The stored override wins when it is non-empty; otherwise the page's url is returned.
     */
    override fun getCurrentUrl(): String? {
        return if (TextUtils.isEmpty(mCurrentUrl)) url else StringUtil.toString(
            mCurrentUrl)
    }

    override fun setCurrentUrl(currentUrl: String?) {
        mCurrentUrl = StringUtil.toString(currentUrl)
    }

    override fun setOnCustomScroolChangeListener(scrollInterface: WebViewHelper.OnScrollChangeListener?) {
        mScrollInterface = scrollInterface
    }

    companion object {
        var caCb: WebViewExtensionListener? = null
            private set
        val TAG = "XWebWebView"
    }
}
