package com.tencent.qqmail.utilities.qmnetwork

import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.utilities.log.QMLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import unnamed.AppContext

/** One request to the mail client CGI. */
class QMNetworkRequest(val accountId: Int, val url: String, val method: String, val data: String)

/** The CGI's answer: HTTP status and body text. */
class QMNetworkResponse(val statusCode: Int, val body: String)

/**
 * What to do when a request succeeds or fails; each part is optional.
 */
class QMNetworkCallback {
    private var onSuccess: ((QMNetworkRequest, QMNetworkResponse) -> Unit)? = null
    private var onError: ((QMNetworkRequest, QMNetworkResponse, QMNetworkError) -> Unit)? = null

    fun setOnSuccess(onSuccess: (QMNetworkRequest, QMNetworkResponse) -> Unit) {
        this.onSuccess = onSuccess
    }

    fun setOnError(onError: (QMNetworkRequest, QMNetworkResponse, QMNetworkError) -> Unit) {
        this.onError = onError
    }

    internal fun success(request: QMNetworkRequest, response: QMNetworkResponse) {
        onSuccess?.invoke(request, response)
    }

    internal fun error(request: QMNetworkRequest, response: QMNetworkResponse, error: QMNetworkError) {
        onError?.invoke(request, response, error)
    }
}

/**
 * The mail client CGI (cgi-bin/...) of an account, at the address that the mailCgiUrl setting
 * names. get puts data in the query, post in a form body; an answer whose JSON has a non-zero
 * "errcode" fails with QMCGIError.
 */
object QMNetwork {
    private const val TAG = "QMNetwork"
    private val client = OkHttpClient()
    private val FORM = MediaType.parse("application/x-www-form-urlencoded")

    @JvmStatic
    fun get(accountId: Int, cgi: String, data: String, callback: QMNetworkCallback) {
        val url = cgiUrl(cgi)
        val query = data.trimStart('&')
        val full = if (query.isEmpty()) url else url + (if (url.contains('?')) "&" else "?") + query
        send(QMNetworkRequest(accountId, full, "GET", data), { it.get() }, callback)
    }

    @JvmStatic
    fun post(accountId: Int, cgi: String, data: String, callback: QMNetworkCallback) {
        val url = cgiUrl(cgi)
        send(QMNetworkRequest(accountId, url, "POST", data), { it.post(RequestBody.create(FORM, data)) }, callback)
    }

    private fun cgiUrl(cgi: String): String =
        (QMSettingManager.sharedInstance().mailCgiUrl ?: "").trimEnd('/') + "/cgi-bin/" + cgi

    private fun send(request: QMNetworkRequest, method: (Request.Builder) -> Request.Builder, callback: QMNetworkCallback) {
        QMLog.log(4, TAG, "${request.method} ${request.url}")
        val url = HttpUrl.parse(request.url)
        if (url == null) {
            // No mail server set: the request fails as an unreachable one does.
            callback.error(request, QMNetworkResponse(-1, ""), QMNetworkError(QMNetworkError.TYPE_HTTP, -1, "no mail server: ${request.url}"))
            return
        }
        client.newCall(method(Request.Builder().url(url)).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.error(request, QMNetworkResponse(-1, ""), QMNetworkError(QMNetworkError.TYPE_HTTP, -1, e.toString()))
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = QMNetworkResponse(response.code(), response.body()?.string() ?: "")
                if (!response.isSuccessful) {
                    callback.error(request, answer, QMNetworkError(QMNetworkError.TYPE_HTTP, answer.statusCode, response.message()))
                    return
                }
                val errcode = runCatching { JSONObject(answer.body).optInt("errcode", 0) }.getOrDefault(0)
                if (errcode != 0) {
                    callback.error(request, answer, QMCGIError(errcode))
                } else {
                    callback.success(request, answer)
                }
            }
        })
    }
}

/**
 * Sends a request under the mail service account of a uin.
 */
object QMNetworkSender {
    @JvmStatic
    fun send(uin: Long, cgi: String, data: String, callback: QMNetworkCallback) {
        val account = AppContext.getInstance().accountList.firstOrNull { it.uin == uin }
        QMNetwork.post(account?.id ?: 0, cgi, data, callback)
    }
}
