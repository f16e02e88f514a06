/*
 * Builds requests to the attrmgr CGI that set, change, verify, close, reset and check an account's
 * second password, and sends each through QMNetwork with the caller's callback. New passwords go
 * through encryptPsw, which hashes with Md5 and turns empty input into an empty value, while old
 * passwords are only URL-encoded. Most calls use GET. Reset and check add encrypteduin and switch
 * to POST when the user is not logged in.
 */
package com.tencent.qqmail.model.mail

import android.util.Log
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.qmnetwork.QMNetwork
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkCallback
import unnamed.Md5
import java.net.URLEncoder

/**
 *  @explain Second Password Cgi Manager
 */
object SecondPasswordCGIManager {
    const val TAG = "SecondPasswordCGIManager"
    const val cgi = "attrmgr"
    const val url = "/cgi-bin/attrmgr?t=attrmgr.json&fun=xxxx"

    fun setSecondPassword(accountId: Int, psw: String, requestCallback: QMNetworkCallback) {
        val param = "t=attrmgr.json&fun=setpwd"
        // Empty psw yields "secpwd=" with no value, because encryptPsw maps empty input to an
        // empty string.
        val data = "secpwd=${encryptPsw(psw)}"
        QMNetwork.get(accountId, cgi + "?" + param, data, requestCallback)
    }

    fun modifySecondPassword(accountId: Int, psw: String, oldpwd: String, requestCallback: QMNetworkCallback) {
        val param = "t=attrmgr.json&fun=mdfpwd"
        // The new password is hashed and the old one is sent as URL-encoded text, so the two
        // fields use different encodings.
        val data = "newsecpwd=${encryptPsw(psw)}&oldsecpwd=${urlEncode(oldpwd)}"
        QMNetwork.get(accountId, cgi + "?" + param, data, requestCallback)
    }

    /**
     * verify old password
     */
    fun ensureSecondPassword(accountId: Int, oldpwd: String, requestCallback: QMNetworkCallback) {
        val param = "t=attrmgr.json&fun=enterpwd"
        val data = "oldsecpwd=${urlEncode(oldpwd)}"
        QMNetwork.get(accountId, cgi + "?" + param, data, requestCallback)
    }

    /**
     * @param oldpwd : verify old password
     */
    fun closeSecondPassword(accountId: Int, oldpwd: String, requestCallback: QMNetworkCallback) {
        val param = "t=attrmgr.json&fun=mdfpwd"
        // Closing reuses the mdfpwd function with an empty newsecpwd, and it still needs the old
        // password to be verified.
        val data = "newsecpwd=&oldsecpwd=${urlEncode(oldpwd)}"
        QMNetwork.get(accountId, cgi + "?" + param, data, requestCallback)
    }

    fun resetSecondPassword(accountId: Int, encryptedUin: String, psw: String, key: String,
                            login: Boolean, requestCallback: QMNetworkCallback) {
        val param = "t=attrmgr.json&fun=clspwd"
        // key is appended as given, without URL encoding.
        var data = "newsecpwd=${encryptPsw(psw)}&key=$key"
        if (login) {
            QMNetwork.get(accountId, cgi + "?" + param, data, requestCallback)
        } else {
            // encryptedUin is added only on the not-logged-in path, which is also the only path
            // that uses POST.
            data += "&encrypteduin=$encryptedUin"
            QMNetwork.post(accountId, cgi + "?" + param, data, requestCallback)
        }
    }

    fun checkSecondPassword(accountId: Int, encryptUin: String, requestCallback: QMNetworkCallback, logined: Boolean) {
        QMLog.log(Log.INFO, TAG, "checkSecondPassword, accountId: $accountId, logined: $logined")
        val functionParam = "t=attrmgr.json&fun=secpwd"
        // Unlike the other methods, the function parameters go in the data argument and cgi is
        // passed bare. When not logged in, the leading "&" joins the uin, giving
        // "t=attrmgr.json&fun=secpwd&encrypteduin=X".
        val data = if (logined) "" else "&encrypteduin=$encryptUin"
        if (logined) {
            QMNetwork.get(accountId, cgi, functionParam + data, requestCallback)
        } else {
            QMNetwork.post(accountId, cgi, functionParam + data, requestCallback)
        }
    }

    /**
     * Returns Md5.md5With32Charactor of the input. Empty input maps to empty, so callers send a
     * blank field instead of the hash of an empty string.
     */
    fun encryptPsw(psw: String): String = when (psw.isEmpty()) {
        true -> ""
        false -> Md5.md5With32Charactor(psw)
    }

    /**
     * If encoding throws, the raw input is returned unchanged.
     */
    fun urlEncode(psw: String): String = try {
        URLEncoder.encode(psw, "UTF-8")
    } catch (e: Exception) {
        psw
    }

}
