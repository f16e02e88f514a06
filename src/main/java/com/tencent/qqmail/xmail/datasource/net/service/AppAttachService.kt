/*
 * Wraps six attachment-related POST endpoints as typed calls that return Observables. Each public
 * method turns its request model into a body with toRequestBody, sends it through the matching
 * method of the lazily created AppAttachApi, and hands the resulting Observable to the inherited
 * observable helper. It passes three lambdas with that call: one yields the endpoint path, one
 * reports success and one reports failure to NetReport. The only state held is the lazily built
 * API instance, which is shared by every call.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.CreateReq
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.CreateRsp
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.MailMgrReq
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.MailMgrRsp
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.SetCollectReq
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.SetCollectRsp
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.SyncAllReq
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.SyncAllRsp
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.SyncCollectReq
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.SyncCollectRsp
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.Upload2FtnReq
import com.tencent.qqmail.xmail.datasource.net.model.app_attach.Upload2FtnRsp

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import unnamed.BaseApiConfig
import unnamed.BaseService
import unnamed.NetReport
import unnamed.Observable

class AppAttachService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {
    /**
     * Retrofit declaration: every endpoint is a POST of an already encoded body to a path relative
     * to the configured base URL. Every endpoint also sends the header "cookie-type: app-sid", and
     * each wraps its typed response in ResponseBase.
     */
    interface AppAttachApi {
        @POST("app_attach/app_create")
        @Headers("cookie-type: app-sid")
        fun appCreate(@Body reqBody: RequestBody): Observable<ResponseBase<CreateRsp>>

        @POST("app_attach/mailmgr")
        @Headers("cookie-type: app-sid")
        fun mailMgr(@Body reqBody: RequestBody): Observable<ResponseBase<MailMgrRsp>>

        @POST("app_attach/sync_collect")
        @Headers("cookie-type: app-sid")
        fun syncCollect(@Body reqBody: RequestBody): Observable<ResponseBase<SyncCollectRsp>>

        @POST("app_attach/sync_all")
        @Headers("cookie-type: app-sid")
        fun syncAll(@Body reqBody: RequestBody): Observable<ResponseBase<SyncAllRsp>>

        @POST("app_attach/set_collect")
        @Headers("cookie-type: app-sid")
        fun setCollect(@Body reqBody: RequestBody): Observable<ResponseBase<SetCollectRsp>>

        @POST("app_attach/save_to_ftn")
        @Headers("cookie-type: app-sid")
        fun saveToFtn(@Body reqBody: RequestBody): Observable<ResponseBase<Upload2FtnRsp>>
    }

    /**
     * The API object is built only on the first read of getService and is reused after that.
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still produce one
     * instance.
     */
    val service: Lazy<AppAttachApi> = lazy { createService(AppAttachApi::class.java) }

    val getService: AppAttachApi
        get() = service.value

    fun appCreate(createReq: CreateReq): Observable<CreateRsp> {
        return observable(
            getService.appCreate(createReq.toRequestBody()),
            { "app_attach/app_create" },
            { NetReport.reportAppCreateSuccess(0) },
            { NetReport.reportAppCreateFail(0) }
        )
    }

    /**
     * Same pattern for the mailmgr endpoint.
     */
    fun mailMgr(mailMgrReq: MailMgrReq): Observable<MailMgrRsp> {
        return observable(
            getService.mailMgr(mailMgrReq.toRequestBody()),
            { "app_attach/mailmgr" },
            { NetReport.reportMailMgrSuccess(0) },
            { NetReport.reportMailMgrFail(0) }
        )
    }

    /**
     * The names differ here: the method is saveToFtn, but it takes Upload2FtnReq, returns
     * Upload2FtnRsp and posts to save_to_ftn.
     */
    fun saveToFtn(upload2FtnReq: Upload2FtnReq): Observable<Upload2FtnRsp> {
        return observable(
            getService.saveToFtn(upload2FtnReq.toRequestBody()),
            { "app_attach/save_to_ftn" },
            { NetReport.reportSaveToFtnSuccess(0) },
            { NetReport.reportSaveToFtnFail(0) }
        )
    }

    /**
     * Same pattern for the set_collect endpoint.
     */
    fun setCollect(setCollectReq: SetCollectReq): Observable<SetCollectRsp> {
        return observable(
            getService.setCollect(setCollectReq.toRequestBody()),
            { "app_attach/set_collect" },
            { NetReport.reportSetCollectSuccess(0) },
            { NetReport.reportSetCollectFail(0) }
        )
    }

    /**
     * Same pattern for the sync_all endpoint.
     */
    fun syncAll(syncAllReq: SyncAllReq): Observable<SyncAllRsp> {
        return observable(
            getService.syncAll(syncAllReq.toRequestBody()),
            { "app_attach/sync_all" },
            { NetReport.reportSyncAllSuccess(0) },
            { NetReport.reportSyncAllFail(0) }
        )
    }

    /**
     * Same pattern for the sync_collect endpoint, with its own success and failure reporters.
     */
    fun syncCollect(syncCollectReq: SyncCollectReq): Observable<SyncCollectRsp> {
        return observable(
            getService.syncCollect(syncCollectReq.toRequestBody()),
            { "app_attach/sync_collect" },
            { NetReport.reportSyncCollectSuccess(0) },
            { NetReport.reportSyncCollectFail(0) }
        )
    }
}
