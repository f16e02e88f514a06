/*
 * Sends spam reports. reportSpam converts the request with toRequestBody and posts it through the
 * lazily created WebmgrApi. It then hands the wrapped response to the inherited unwrapResponse,
 * along with the path and the two report callbacks, and returns an Observable of the inner
 * SpamreportRsp.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.webmgr.SpamreportReq
import com.tencent.qqmail.xmail.datasource.net.model.webmgr.SpamreportRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.BaseApiConfig
import unnamed.BaseService

class WebmgrService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {

    /**
     * Kotlin's default lazy is synchronized, so createService runs once, on the first read of api.
     */
    private val lazyApi by lazy { createService(WebmgrApi::class.java) }
    val api: WebmgrApi
        get() = lazyApi

    interface WebmgrApi {
        /**
         * Retrofit sends this static header on every postSpamReport call.
         */
        @Headers("cookie-type: app-sid")
        @POST("mgr/spamreport")
        fun postSpamReport(@Body reqBody: RequestBody): Observable<ResponseBase<SpamreportRsp>>
    }

    fun reportSpam(spamreportReq: SpamreportReq): Observable<SpamreportRsp> {
        return unwrapResponse(api.postSpamReport(spamreportReq.toRequestBody()), SpamreportPath, SpamreportFirstCallback, SpamreportSecondCallback)
    }
}
