/*
 * Wraps the X5 (TBS) web view so it can act as an IJsWebView. The constructor runs a one-time
 * environment report for the process, then sets cookie policy, applies debug settings and installs
 * a chrome client extension on every instance. A URL set by the host overrides the page URL that
 * getCurrentUrl returns, and scroll changes are forwarded to a single replaceable listener.
 */
package com.tencent.wework.common.web.jswebkit

import android.content.Context
import android.content.MutableContextWrapper
import android.text.TextUtils
import android.util.AttributeSet
import com.google.protobuf.nano.MessageNano
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.MultiProcessHelper
import com.tencent.smtt.sdk.WebView
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import unnamed.AppConfig
import unnamed.ByteUtil
import unnamed.DelayedRunner
import unnamed.IJsWebView
import unnamed.Logger3
import unnamed.Reporter
import unnamed.ServiceInitializer
import unnamed.WebViewHelper
import unnamed.WebViewReportInfo
import unnamed.X5ChromeClientExtension

open class X5WebView : WebView, IJsWebView {
    private var mCurrentUrl = ""
    var mScrollInterface: WebViewHelper.OnScrollChangeListener? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0)

    /**
     * The base class is given a MutableContextWrapper around the caller's context, not the context
     * itself.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        MutableContextWrapper(context), attrs, defStyleAttr) {
        // The WebView environment is reported only once per process
        if (!sDidReport) {
            // The flag is set before any report fields are built, so every later instance in the
            // process skips this block.
            sDidReport = true
            val info = WebViewReportInfo()
            info.clientVersion = WwUtil.getClientVersion()
            info.deviceInfo = ByteUtil.getBytes(WwUtil.getDeviceInfo())
            info.systemInfo = ByteUtil.getBytes(
                WwUtil.getSystemName() + ";" + WwUtil.getSystemVersion())
            val userAgentString: String = settings.userAgentString
            // The match ignores case, so "MQQBrowser" in the user agent also counts; otherwise the
            // two TBS version fields keep the message's default values.
            if (userAgentString.lowercase().contains("mqqbrowser")) {
                info.tbsSdkVersion = WebView.getTbsSDKVersion(context)
                info.tbsCoreVersion = WebView.getTbsCoreVersion(context)
            }
            // The report goes out as the protobuf-nano bytes of the filled message under a fixed
            // event id.
            Reporter.report(80000901, MessageNano.toByteArray(info))
        }
        val cookieManager: CookieManager =
            CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(this, true)
        // When either debug switch is on, every new instance wipes all cookies, so sessions from
        // earlier pages are lost.
        if (AppConfig.webDebug.isEnabled() || ServiceInitializer.getInstance().getDebugPreferences().getBoolean(
                "web_clear")) {
            // The sync manager is created here so that getInstance() on the next lines has an
            // instance to return.
            CookieSyncManager.createInstance(WwUtil.appContext)
            cookieManager.removeAllCookie()
            cookieManager.flush()
            CookieSyncManager.getInstance().sync()
        }
        // This setting is static, so in non-release builds it turns on remote debugging for every
        // web view in the process, not just this one.
        if (!AppConfig.isRelease) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        setWebChromeClientExtension(X5ChromeClientExtension())
        // The multi-process details are only logged, 100 ms after construction; nothing here
        // depends on them.
        DelayedRunner.postDelayed({
            Logger3.i(TAG, "multi process",
                MultiProcessHelper.getMultiProcessType(),
                MultiProcessHelper.getMultiProcessChoseTypeReason(),
                MultiProcessHelper.getMultiProcessNoSandBoxEnabled(),
                MultiProcessHelper.getMultiProcessAutoRecoveryEnabled())
        }, 100L)
        // If no settings extension is available, the safe call skips the setting.
        getSettingsExtension()?.setBlockLocalAddressEnable(false)
    }

    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mScrollInterface?.onScrollChange(this, l,
            t,
            oldl, oldt)
    }

    /**
     * A non-empty value stored through setCurrentUrl wins; only while it is empty does the web
     * view's own loaded url come back.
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
        /**
         * Companion state, so it is shared by all instances for the life of the process.
         */
        private var sDidReport = false
        private const val TAG = "X5WebView"
    }
}
