package com.tencent.qqmail.account.fragment

import android.content.Intent

/**
 * Hands the result of the mail service's account login screen to whoever started it.
 */
object QQLoginHelper {
    const val REQUEST_CODE_QQ_LOGIN = 11101

    /** Gets (resultCode, data) of the account login result; set by the page that starts the login. */
    var resultListener: ((Int, Intent?) -> Unit)? = null

    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_QQ_LOGIN) {
            resultListener?.invoke(resultCode, data)
        }
    }
}
