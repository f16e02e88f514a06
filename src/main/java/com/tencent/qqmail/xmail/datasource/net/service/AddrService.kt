/*
 * Exposes five addr endpoints as RxJava Observables. Each public method serializes its request
 * model with toRequestBody, posts it through the matching AddrApi method, and passes the resulting
 * Observable<ResponseBase<T>> to mapResponse, which yields an Observable<T>. With each call it
 * also gives mapResponse a path label and success and error callbacks into AddrReport. The
 * Retrofit proxy is built by createService on first use and then shared by all five methods.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddraddReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddraddRsp
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrdelReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrdelRsp
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrlistReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrlistRsp
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrmodifyReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrmodifyRsp
import com.tencent.qqmail.xmail.datasource.net.model.addr.VipAddrReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.VipAddrRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.AddrReport
import unnamed.BaseApiConfig
import unnamed.BaseService

class AddrService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {

    /**
     * Kotlin's lazy uses its default synchronized mode here, so createService runs once, on the
     * first call to any method below, not when AddrService is constructed.
     */
    val _service: AddrApi by lazy {
        createService(AddrApi::class.java)
    }

    // /addr/app_addradd
    fun appAddradd(addraddReq: AddraddReq): Observable<AddraddRsp> {
        // The three lambdas passed with the call supply the path label, the report made on success
        // and the report made on error; the label matches the @POST path of the method called.
        return mapResponse(
            _service.postAddAddr(addraddReq.toRequestBody()),
            { "addr/app_addradd" },
            { AddrReport.addraddSuccess(0) },
            { AddrReport.addraddError(0) })
    }

    // /addr/app_addrdel
    fun appAddrdel(addrdelReq: AddrdelReq): Observable<AddrdelRsp> {
        return mapResponse(
            _service.postDeleteAddr(addrdelReq.toRequestBody()),
            { "addr/app_addrdel" },
            { AddrReport.addrdelSuccess(0) },
            { AddrReport.addrdelError(0) })
    }

    // /addr/app_addrlist
    fun appAddrlist(addrlistReq: AddrlistReq): Observable<AddrlistRsp> {
        return mapResponse(
            _service.postListAddr(addrlistReq.toRequestBody()),
            { "addr/app_addrlist" },
            { AddrReport.addrlistSuccess(0) },
            { AddrReport.addrlistError(0) })
    }

    // /addr/app_addrmodify
    fun appAddrmodify(addrmodifyReq: AddrmodifyReq): Observable<AddrmodifyRsp> {
        return mapResponse(
            _service.postModifyAddr(addrmodifyReq.toRequestBody()),
            { "addr/app_addrmodify" },
            { AddrReport.addrmodifySuccess(0) },
            { AddrReport.addrmodifyError(0) })
    }

    // /addr/app_vipaddr
    fun appVipaddr(vipAddrReq: VipAddrReq): Observable<VipAddrRsp> {
        // All five methods pass mapResponse the same argument order, so changing its signature
        // means editing every one of them.
        return mapResponse(
            _service.postVipAddr(vipAddrReq.toRequestBody()),
            { "addr/app_vipaddr" },
            { AddrReport.vipaddrSuccess(0) },
            { AddrReport.vipaddrError(0) })
    }

    // 具体的 api
    interface AddrApi {
        /**
         * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path;
         * every endpoint sends the same cookie-type header and takes a body that is already
         * serialized.
         */
        @Headers("cookie-type: app-sid")
        @POST("addr/app_addradd")
        fun postAddAddr(@Body reqBody: RequestBody): Observable<ResponseBase<AddraddRsp>>

        @Headers("cookie-type: app-sid")
        @POST("addr/app_addrdel")
        fun postDeleteAddr(@Body reqBody: RequestBody): Observable<ResponseBase<AddrdelRsp>>

        @Headers("cookie-type: app-sid")
        @POST("addr/app_addrlist")
        fun postListAddr(@Body reqBody: RequestBody): Observable<ResponseBase<AddrlistRsp>>

        @Headers("cookie-type: app-sid")
        @POST("addr/app_addrmodify")
        fun postModifyAddr(@Body reqBody: RequestBody): Observable<ResponseBase<AddrmodifyRsp>>

        @Headers("cookie-type: app-sid")
        @POST("addr/app_vipaddr")
        fun postVipAddr(@Body reqBody: RequestBody): Observable<ResponseBase<VipAddrRsp>>
    }
}
