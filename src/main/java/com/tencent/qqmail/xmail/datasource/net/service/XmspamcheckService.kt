/*
 * Posts link-jump checks and reports to two xmspamcheck endpoints. Each public method converts its
 * request model with toRequestBody and calls the matching XmspamcheckApi method. It then passes
 * the ResponseBase-wrapped Observable to the inherited unwrapResponse, along with that endpoint's
 * path object and first and second callbacks, which yields an Observable of the inner response
 * type. The two calls share only the single api instance.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.ReportReq
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.ReportResp
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.SafejumpReq
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.SafejumpResp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.BaseApiConfig
import unnamed.BaseService

class XmspamcheckService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {

    /**
     * Built once, by createService, on the first read of api; Kotlin's default lazy is
     * synchronized.
     */
    private val lazyApi by lazy { createService(XmspamcheckApi::class.java) }
    val api: XmspamcheckApi
        get() = lazyApi

    interface XmspamcheckApi {
        /**
         * Retrofit adds this static header to each call of postSafeJump, and the same header to
         * postReportUrlJump.
         */
        @Headers("cookie-type: app-sid")
        @POST("xmspamcheck/xmsafejump")
        fun postSafeJump(@Body reqBody: RequestBody): Observable<ResponseBase<SafejumpResp>>

        @Headers("cookie-type: app-sid")
        @POST("xmspamcheck/xmreporturljump")
        fun postReportUrlJump(@Body reqBody: RequestBody): Observable<ResponseBase<ReportResp>>
    }

    fun reportUrlJump(reportReq: ReportReq): Observable<ReportResp> {
        return unwrapResponse(api.postReportUrlJump(reportReq.toRequestBody()), ReportUrlJumpPath, ReportUrlJumpFirstCallback, ReportUrlJumpSecondCallback)
    }

    fun reportSafeJump(safejumpReq: SafejumpReq): Observable<SafejumpResp> {
        return unwrapResponse(api.postSafeJump(safejumpReq.toRequestBody()), SafeJumpPath, SafeJumpFirstCallback, SafeJumpSecondCallback)
    }
}
