/*
 * Wraps five POST endpoints under appinfo/ in RxJava Observables. Each public method turns its
 * request model into a body with toRequestBody and hands it to the matching Retrofit call on
 * AppinfoApi. The Observable of ResponseBase that call returns then goes to the inherited
 * observeResponse, together with three lambdas: the endpoint path, a report callback under
 * feedBack and a second one under errorFeedBack. The Retrofit proxy is built lazily from the
 * BaseApiConfig passed to the constructor, so a caller needs no setup beyond construction.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.CheckLangReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.CheckLangRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.EmailNicknameSyncReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.EmailNicknameSyncRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.PhotoRecognitionReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.PhotoRecognitionRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.RejectAdmailReportReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.RejectAdmailReportRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.TranslationReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.TranslationRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiReport
import unnamed.BaseApiConfig
import unnamed.BaseService

/**
 * The config is only forwarded to BaseService; this class keeps no copy of it.
 */
class AppinfoService(
    serviceConfig: BaseApiConfig
) : BaseService(serviceConfig) {

    @JvmField
    val service = lazy {
        createService(AppinfoApi::class.java)
    }

    /**
     * Every endpoint method goes through here, so all of them share one proxy instance.
     */
    fun getService(): AppinfoApi = service.value

    fun checklang(checkLangReq: CheckLangReq): Observable<CheckLangRsp> {
        return observeResponse(
            getService().checkLang(checkLangReq.toRequestBody()),
            api = { "appinfo/checklang" },
            feedBack = { ApiReport.reportCheckLang(0) },
            errorFeedBack = { ApiReport.reportCheckLangError(0) }
        )
    }

    fun emailNicknameSync(emailNicknameSyncReq: EmailNicknameSyncReq): Observable<EmailNicknameSyncRsp> {
        return observeResponse(
            getService().emailNicknameSync(emailNicknameSyncReq.toRequestBody()),
            api = { "appinfo/email_nickname_sync" },
            feedBack = { ApiReport.reportEmailNicknameSync(0) },
            errorFeedBack = { ApiReport.reportEmailNicknameSyncError(0) }
        )
    }

    fun photoRecognition(photoRecognitionReq: PhotoRecognitionReq): Observable<PhotoRecognitionRsp> {
        return observeResponse(
            getService().photoRecognition(photoRecognitionReq.toRequestBody()),
            api = { "appinfo/photo_recognition" },
            feedBack = { ApiReport.reportPhotoRecognition(0) },
            errorFeedBack = { ApiReport.reportPhotoRecognitionError(0) }
        )
    }

    fun rejectAdmailReport(rejectAdmailReportReq: RejectAdmailReportReq): Observable<RejectAdmailReportRsp> {
        return observeResponse(
            getService().rejectAdmailReport(rejectAdmailReportReq.toRequestBody()),
            api = { "appinfo/reject_admail_report" },
            feedBack = { ApiReport.reportRejectAdmailReport(0) },
            errorFeedBack = { ApiReport.reportRejectAdmailReportError(0) }
        )
    }

    fun translation(translationReq: TranslationReq): Observable<TranslationRsp> {
        return observeResponse(
            getService().translation(translationReq.toRequestBody()),
            api = { "appinfo/translation" },
            feedBack = { ApiReport.reportTranslation(0) },
            errorFeedBack = { ApiReport.reportTranslationError(0) }
        )
    }

    /**
     * Retrofit turns this interface into the proxy held in service; each method posts the given
     * body to its relative path and wraps the typed response in ResponseBase.
     */
    interface AppinfoApi {
        /**
         * Every endpoint in this interface sends the same fixed cookie-type header with the value
         * app-sid.
         */
        @Headers("cookie-type: app-sid")
        @POST("appinfo/checklang")
        fun checkLang(@Body reqBody: RequestBody): Observable<ResponseBase<CheckLangRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/email_nickname_sync")
        fun emailNicknameSync(@Body reqBody: RequestBody): Observable<ResponseBase<EmailNicknameSyncRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/photo_recognition")
        fun photoRecognition(@Body reqBody: RequestBody): Observable<ResponseBase<PhotoRecognitionRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/reject_admail_report")
        fun rejectAdmailReport(@Body reqBody: RequestBody): Observable<ResponseBase<RejectAdmailReportRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/translation")
        fun translation(@Body reqBody: RequestBody): Observable<ResponseBase<TranslationRsp>>
    }
}
