/*
 * Webview screen that tells WedriveNotifier it closed, but only for wedrive accounts.
 */
package com.tencent.qqmail.activity.webviewexplorer

import unnamed.AppContext
import unnamed.WedriveNotifier

class WedriveWebviewExplorer: WebViewExplorer() {
    override fun finish() {
        super.finish()
        // Looked up after super.finish(); an unknown mAccountId gives null and skips the notice.
        val account = AppContext.getInstance().getAccountList().getAccount(mAccountId)

        if (account != null) {
            if (account.isWedrive) {
                WedriveNotifier.onWebviewClosed()
            }
        }
    }

    companion object
}
