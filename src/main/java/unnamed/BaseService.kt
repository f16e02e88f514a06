package unnamed

import android.util.Log
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.xmail.datasource.net.exception.handler.XmailCgiErrorCheck
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Base of the mail app-CGI services: builds their Retrofit APIs on the config's base URL and
 * OkHttpClient (fastjson reads each answer into ResponseBase, RxJava 2 calls), and unwraps an
 * answer to its body through XmailCgiErrorCheck, which runs the success or error report.
 */
open class BaseService(protected val serviceConfig: BaseApiConfig) {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serviceConfig.getBaseUrl())
            .client(serviceConfig.getHttpClient())
            .addConverterFactory(Retrofit2ConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun <T> createService(api: Class<T>): T = retrofit.create(api)

    fun <T> createApi(api: Class<T>): T = createService(api)

    fun <T> service(api: Class<T>): T = createService(api)

    /**
     * The body of the answer, or an XMailCgiException when head.ret is not 0; a failure is logged
     * with the request's path.
     */
    fun <R> handleResponse(
        call: Observable<ResponseBase<R>>,
        api: () -> String,
        feedBack: () -> Unit,
        errorFeedBack: () -> Unit,
    ): Observable<R> = call.compose(XmailCgiErrorCheck<R>(feedBack, errorFeedBack))
        .doOnError { QMLog.log(Log.ERROR, TAG, "${api()} failed: $it") }

    fun <R> observeResponse(call: Observable<ResponseBase<R>>, api: () -> String, feedBack: () -> Unit, errorFeedBack: () -> Unit) =
        handleResponse(call, api, feedBack, errorFeedBack)

    fun <R> mapResponse(call: Observable<ResponseBase<R>>, api: () -> String, feedBack: () -> Unit, errorFeedBack: () -> Unit) =
        handleResponse(call, api, feedBack, errorFeedBack)

    fun <R> unwrapResponse(call: Observable<ResponseBase<R>>, api: () -> String, feedBack: () -> Unit, errorFeedBack: () -> Unit) =
        handleResponse(call, api, feedBack, errorFeedBack)

    fun <R> observable(call: Observable<ResponseBase<R>>, api: () -> String, feedBack: () -> Unit, errorFeedBack: () -> Unit) =
        handleResponse(call, api, feedBack, errorFeedBack)

    fun <R> commonRequest(call: Observable<ResponseBase<R>>, api: () -> String, feedBack: () -> Unit, errorFeedBack: () -> Unit) =
        handleResponse(call, api, feedBack, errorFeedBack)

    fun <R> commonResponse(call: Observable<ResponseBase<R>>, api: () -> String, feedBack: () -> Unit, errorFeedBack: () -> Unit) =
        handleResponse(call, api, feedBack, errorFeedBack)

    private companion object {
        const val TAG = "BaseService"
    }
}

/** The same base under the names that ListService and SettingService use. */
typealias BaseApiService = BaseService
typealias XMailBaseService = BaseService
