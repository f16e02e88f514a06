/*
 * Exposes two POST endpoints, setting/app_setting and setting/app_filter, as Observables through a
 * Retrofit-annotated interface. Each public method turns its request into a RequestBody with
 * toRequestBody and calls the matching SettingApi method. It then hands the resulting Observable
 * to commonResponse, along with the path and the success and failure reporting lambdas. Both
 * endpoints send the cookie-type: app-sid header.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.setting.FilterReq
import com.tencent.qqmail.xmail.datasource.net.model.setting.FilterRsp
import com.tencent.qqmail.xmail.datasource.net.model.setting.SettingReq
import com.tencent.qqmail.xmail.datasource.net.model.setting.SettingRsp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.BaseApiConfig
import unnamed.Observable
import unnamed.ServiceReport
import unnamed.XMailBaseService

class SettingService(serviceConfig: BaseApiConfig) : XMailBaseService(serviceConfig) {

    /**
     * The SettingApi proxy is built on the first getService call and reused afterwards by this
     * SettingService instance.
     */
    private val service: Lazy<SettingApi> = lazy { service(SettingApi::class.java) }

    fun getService() = service.value

    fun appSetting(settingReq: SettingReq): Observable<SettingRsp> = commonResponse(
        getService().appSetting(settingReq.toRequestBody()),
        { "setting/app_setting" },
        { ServiceReport.appSettingSuccess(0) },
        { ServiceReport.appSettingFailure(0) },
    )

    fun appFilter(filterReq: FilterReq): Observable<FilterRsp> = commonResponse(
        getService().appFilter(filterReq.toRequestBody()),
        { "setting/app_filter" },
        { ServiceReport.appFilterSuccess(0) },
        { ServiceReport.appFilterFailure(0) },
    )


    interface SettingApi {

        @Headers("cookie-type: app-sid")
        @POST("setting/app_setting")
        fun appSetting(@Body reqBody: RequestBody): Observable<ResponseBase<SettingRsp>>

        @Headers("cookie-type: app-sid")
        @POST("setting/app_filter")
        fun appFilter(@Body reqBody: RequestBody): Observable<ResponseBase<FilterRsp>>
    }

}
