/*
 * Exposes six POST endpoints under appconfig/ as Retrofit calls, with a wrapper method for each.
 * Each wrapper turns its request model into a RequestBody with toRequestBody() and calls the
 * matching AppconfigApi method through one lazily built proxy. It then passes the resulting
 * Observable, together with that endpoint's Url, Pre and Post function objects, to handleResponse
 * from BaseService, and returns an Observable of the bare response type. The lazy proxy is the
 * only state the wrappers share.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.BlackwhitelistReq
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.BlackwhitelistRsp
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.CommonconfigReq
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.CommonconfigRsp
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.GetsysbooklistReq
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.GetsysbooklistRsp
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.PushconfighandleReq
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.PushconfighandleRsp
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.QueryemailtypeReq
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.QueryemailtypeRsp
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.SetsysbookstatusReq
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.SetsysbookstatusRsp

import io.reactivex.Observable
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import unnamed.BaseApiConfig
import unnamed.BaseService

public class AppconfigService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    @JvmField
    public val service: Lazy<AppconfigApi> = lazy { createService(AppconfigApi::class.java) }

    /**
     * Forces the lazy proxy, so the first caller pays the cost of createService.
     */
    public fun getService(): AppconfigApi {
        return service.value
    }

    /**
     * Retrofit interface: each method posts a raw RequestBody and yields the typed response inside
     * the ResponseBase envelope.
     */
    public interface AppconfigApi {

        /**
         * Only this endpoint sends cookie-type app-commkey; the other five send app-sid, so moving
         * a method between the two groups changes the header Retrofit adds.
         */
        @POST("appconfig/commonconfig")
        @Headers("cookie-type: app-commkey")
        public fun commonconfig(@Body reqBody: RequestBody): Observable<ResponseBase<CommonconfigRsp>>

        @POST("appconfig/setsysbookstatus")
        @Headers("cookie-type: app-sid")
        public fun setsysbookstatus(@Body reqBody: RequestBody): Observable<ResponseBase<SetsysbookstatusRsp>>

        @POST("appconfig/queryemailtype")
        @Headers("cookie-type: app-sid")
        public fun queryemailtype(@Body reqBody: RequestBody): Observable<ResponseBase<QueryemailtypeRsp>>

        @POST("appconfig/pushconfighandle")
        @Headers("cookie-type: app-sid")
        public fun pushconfighandle(@Body reqBody: RequestBody): Observable<ResponseBase<PushconfighandleRsp>>

        @POST("appconfig/blackwhitelist")
        @Headers("cookie-type: app-sid")
        public fun blackwhitelist(@Body reqBody: RequestBody): Observable<ResponseBase<BlackwhitelistRsp>>

        @POST("appconfig/getsysbooklist")
        @Headers("cookie-type: app-sid")
        public fun getsysbooklist(@Body reqBody: RequestBody): Observable<ResponseBase<GetsysbooklistRsp>>
    }

    public fun blackwhitelist(blackwhitelistReq: BlackwhitelistReq): Observable<BlackwhitelistRsp> = handleResponse(
        getService().blackwhitelist(blackwhitelistReq.toRequestBody()),
        BlackwhitelistUrl,
        BlackwhitelistPre,
        BlackwhitelistPost,
    )

    public fun commonconfig(commonconfigReq: CommonconfigReq): Observable<CommonconfigRsp> = handleResponse(
        getService().commonconfig(commonconfigReq.toRequestBody()),
        CommonconfigUrl,
        CommonconfigPre,
        CommonconfigPost,
    )

    public fun getsysbooklist(getsysbooklistReq: GetsysbooklistReq): Observable<GetsysbooklistRsp> = handleResponse(
        getService().getsysbooklist(getsysbooklistReq.toRequestBody()),
        GetsysbooklistUrl,
        GetsysbooklistPre,
        GetsysbooklistPost,
    )

    public fun pushconfighandle(pushconfighandleReq: PushconfighandleReq): Observable<PushconfighandleRsp> = handleResponse(
        getService().pushconfighandle(pushconfighandleReq.toRequestBody()),
        PushconfighandleUrl,
        PushconfighandlePre,
        PushconfighandlePost,
    )

    public fun queryemailtype(queryemailtypeReq: QueryemailtypeReq): Observable<QueryemailtypeRsp> = handleResponse(
        getService().queryemailtype(queryemailtypeReq.toRequestBody()),
        QueryemailtypeUrl,
        QueryemailtypePre,
        QueryemailtypePost,
    )

    public fun setsysbookstatus(setsysbookstatusReq: SetsysbookstatusReq): Observable<SetsysbookstatusRsp> = handleResponse(
        getService().setsysbookstatus(setsysbookstatusReq.toRequestBody()),
        SetsysbookstatusUrl,
        SetsysbookstatusPre,
        SetsysbookstatusPost,
    )
}
