/*
 * Opens a web view filling the screen and loads the "url" extra into it; createIntent builds that
 * intent with the url and the account id, which onCreate keeps in mAccountId for subclasses.
 */
package com.tencent.qqmail.activity.webviewexplorer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.qqmail.QMBaseActivity
import com.tencent.qqmail.view.TitleBarWebView2

/**
 * Shows a web page for a mail account: the intent's "url", for the account "accountId".
 */
open class WebViewExplorer : QMBaseActivity() {
    protected var mAccountId = 0
    lateinit var webView: TitleBarWebView2
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the extra is missing.
        mAccountId = intent.getIntExtra(ARG_ACCOUNT_ID, 0)
        webView = TitleBarWebView2(this)
        setContentView(webView)
        // Without a url the web view stays blank.
        intent.getStringExtra(ARG_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_ACCOUNT_ID = "accountId"

        @JvmStatic
        fun createIntent(context: Context, cls: Class<out WebViewExplorer>, accountId: Int, url: String): Intent =
            Intent(context, cls).putExtra(ARG_ACCOUNT_ID, accountId).putExtra(ARG_URL, url)
    }
}
