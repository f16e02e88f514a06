/*
 * Exposes two POST endpoints, read/app_readmail and read/app_readstatus, through a Retrofit
 * interface, and wraps each call with reporting. readMail and readStatus turn their request model
 * into a body with toRequestBody and call the matching ReadApi method on api. They then pass the
 * resulting observable to handleResponse, together with a path lambda and with success and error
 * lambdas that call ApiReport.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiReport
import unnamed.BaseApiConfig
import unnamed.BaseService

class ReadService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {

    interface ReadApi {
        
        /**
         * Both methods here send the app-sid cookie type header.
         */
        @Headers(*arrayOf("cookie-type: app-sid"))
        @POST("read/app_readmail")
        fun fetchReadMail(@Body reqBody: okhttp3.RequestBody): unnamed.ApiObservable<ResponseBase<com.tencent.qqmail.xmail.datasource.net.model.read.ReadmailRsp>>
        
        @Headers(*arrayOf("cookie-type: app-sid"))
        @POST("read/app_readstatus")
        fun fetchReadStatus(@Body reqBody: okhttp3.RequestBody): unnamed.ApiObservable<ResponseBase<com.tencent.qqmail.xmail.datasource.net.model.read.ReadstatusRsp>>
    }
    
    // The Retrofit API is created on first use.
    @JvmField
    val serviceLazy: Lazy<ReadApi> = kotlin.lazy { createService(ReadApi::class.java) }
    
    /**
     * Reading this forces serviceLazy, so createService first runs on the first readMail or
     * readStatus call.
     */
    val api: ReadApi get() = serviceLazy.value
    
    fun readMail(readmailReq: com.tencent.qqmail.xmail.datasource.net.model.read.ReadmailReq): unnamed.ApiObservable<com.tencent.qqmail.xmail.datasource.net.model.read.ReadmailRsp> {
        // The path lambda repeats the @POST path, so change both together.
        return handleResponse(
            api.fetchReadMail(readmailReq.toRequestBody()),
            { "read/app_readmail" },
            { ApiReport.reportAppReadmailSuccess(0) },
            { ApiReport.reportAppReadmailError(0) }
        )
    }
    
    fun readStatus(readstatusReq: com.tencent.qqmail.xmail.datasource.net.model.read.ReadstatusReq): unnamed.ApiObservable<com.tencent.qqmail.xmail.datasource.net.model.read.ReadstatusRsp> {
        return handleResponse(
            api.fetchReadStatus(readstatusReq.toRequestBody()),
            { "read/app_readstatus" },
            { ApiReport.reportAppReadstatusSuccess(0) },
            { ApiReport.reportAppReadstatusError(0) }
        )
    }
}
