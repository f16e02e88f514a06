/*
 * Exposes four list-related POST endpoints. Each public method turns its request model into a
 * body, gets the matching call from a Retrofit interface that is built lazily, and passes that
 * call to commonRequest. With it go lambdas for the endpoint path and for the success and failure
 * statistics. The path lambdas repeat the @POST paths declared on ListApi, so renaming an endpoint
 * means changing both places.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.list.MaillistReq
import com.tencent.qqmail.xmail.datasource.net.model.list.MaillistRsp
import com.tencent.qqmail.xmail.datasource.net.model.list.QueryrecvdataReq
import com.tencent.qqmail.xmail.datasource.net.model.list.QueryrecvdataRsp
import com.tencent.qqmail.xmail.datasource.net.model.list.SearchReq
import com.tencent.qqmail.xmail.datasource.net.model.list.SearchRsp
import com.tencent.qqmail.xmail.datasource.net.model.list.SelfhelplistReq
import com.tencent.qqmail.xmail.datasource.net.model.list.SelfhelplistRsp

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import unnamed.BaseApiService
import unnamed.BaseApiConfig
import unnamed.ResponseObservable
import unnamed.RequestStats

class ListService(serviceConfig: BaseApiConfig) : BaseApiService(serviceConfig) {
    /**
     * Kotlin's default lazy is synchronized, so createService runs once, on the first getService
     * call, and the same instance is reused afterwards.
     */
    val service: Lazy<ListApi> = lazy { createService(ListApi::class.java) }

    /**
     * The ListApi call is built as soon as this method runs, before commonRequest receives it,
     * because arguments are evaluated first.
     */
    fun fetchMaillist(maillistReq: MaillistReq): ResponseObservable<MaillistRsp> = commonRequest(
        getService().maillist(maillistReq.toRequestBody()),
        { "list/app_maillist" },
        { RequestStats.maillistSuccess(0) },
        { RequestStats.maillistFail(0) }
    )

    fun fetchQueryRecvData(queryrecvdataReq: QueryrecvdataReq): ResponseObservable<QueryrecvdataRsp> = commonRequest(
        getService().queryRecvData(queryrecvdataReq.toRequestBody()),
        { "list/app_queryrecvdata" },
        { RequestStats.queryRecvDataSuccess(0) },
        { RequestStats.queryRecvDataFail(0) }
    )

    fun search(searchReq: SearchReq): ResponseObservable<SearchRsp> = commonRequest(
        getService().search(searchReq.toRequestBody()),
        { "list/app_search" },
        { RequestStats.searchSuccess(0) },
        { RequestStats.searchFail(0) }
    )

    fun fetchSelfHelpList(selfhelplistReq: SelfhelplistReq): ResponseObservable<SelfhelplistRsp> = commonRequest(
        getService().selfHelpList(selfhelplistReq.toRequestBody()),
        { "list/app_selfhelplist" },
        { RequestStats.selfHelpListSuccess(0) },
        { RequestStats.selfHelpListFail(0) }
    )

    /**
     * Reading service.value here is what triggers the lazy creation.
     */
    fun getService(): ListApi = service.value

    /**
     * Every method sends the same cookie-type header, posts a request body and returns its
     * response typed as ResponseBase of the matching Rsp model.
     */
    interface ListApi {
        @Headers("cookie-type: app-sid")
        @POST("list/app_queryrecvdata")
        fun queryRecvData(@Body reqBody: RequestBody): ResponseObservable<ResponseBase<QueryrecvdataRsp>>

        @Headers("cookie-type: app-sid")
        @POST("list/app_search")
        fun search(@Body reqBody: RequestBody): ResponseObservable<ResponseBase<SearchRsp>>

        @Headers("cookie-type: app-sid")
        @POST("list/app_maillist")
        fun maillist(@Body reqBody: RequestBody): ResponseObservable<ResponseBase<MaillistRsp>>

        @Headers("cookie-type: app-sid")
        @POST("list/app_selfhelplist")
        fun selfHelpList(@Body reqBody: RequestBody): ResponseObservable<ResponseBase<SelfhelplistRsp>>
    }
}
