package com.tencent.qqmail.account

import com.google.gson.reflect.TypeToken
import com.tencent.qqmail.account.model.AgentConfigData
import com.tencent.qqmail.account.model.AgentConfigReq
import com.tencent.qqmail.account.model.AgentLoginData
import com.tencent.qqmail.account.model.AgentLoginReq
import com.tencent.qqmail.account.model.CheckFillAliaReq
import com.tencent.qqmail.account.model.CorpManageInfo
import com.tencent.qqmail.account.model.ReportEnterTabReq
import com.tencent.qqmail.account.model.ReportInterfaceStatusReq
import com.tencent.qqmail.account.model.VidBaseReq
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.utilities.BaseResponse
import com.tencent.qqmail.utilities.EmptyBody
import com.tencent.qqmail.utilities.GsonUtil
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.lang.reflect.Type
import unnamed.AccessCodeResponse
import unnamed.Observable

/**
 * The client of the VID CGI (agent login and configuration of the mail plug-in), at the address
 * that the vidCgiUrl setting names. Each call posts a request's JSON to <vidCgiUrl><cgi> and reads
 * the answer as a BaseResponse; a non-zero errcode fails with QMCGIError.
 */
object VidCgiManager {
    private const val TAG = "VidCgiManager"
    private val client = OkHttpClient()
    private val JSON = MediaType.parse("application/json; charset=utf-8")
    private val FORM = MediaType.parse("application/x-www-form-urlencoded")

    /** The agent configuration last fetched, null before the first answer. */
    @Volatile
    var agentConfig: AgentConfigData? = null
        private set

    @JvmStatic
    fun getAgentConfigData(): Observable<AgentConfigData> =
        call<AgentConfigData>("agent_config", AgentConfigReq(), RefreshAgentConfigAndTipTypeToken().type)
            .map { it.data ?: AgentConfigData() }
            .doOnNext { agentConfig = it }

    /** Tells the server the user entered the mail tab; emits the answer's errcode. */
    @JvmStatic
    fun reportEnterTab(): Observable<Int> =
        call<EmptyBody>("report_enter_tab", ReportEnterTabReq(), ReportEnterTabTypeToken().type).map { it.errcode }

    /** The corp's mail management state; the pair's first tells whether it came from a cache (never here). */
    @JvmStatic
    fun getCorpManageInfo(): Observable<android.util.Pair<Boolean, CorpManageInfo>> =
        call<CorpManageInfo>("corp_manage_info", AgentConfigReq(), object : TypeToken<BaseResponse<CorpManageInfo>>() {}.type)
            .map { android.util.Pair(false, it.data ?: throw QMCGIError(-1, "no corp info")) }

    /** The alias the server suggests for what the user typed. */
    @JvmStatic
    fun checkFillAlias(input: String): Observable<String> =
        call<CheckFillAliaReq>("check_fill_alias", CheckFillAliaReq(input), object : TypeToken<BaseResponse<CheckFillAliaReq>>() {}.type)
            .map { it.data?.fill_alias ?: input }

    @JvmStatic
    fun reportInterfaceStatus(status: Int): Observable<Boolean> =
        call<EmptyBody>("report_interface_status", ReportInterfaceStatusReq(status), object : TypeToken<BaseResponse<EmptyBody>>() {}.type)
            .map { it.errcode == 0 }

    /** Logs in a protocol mail account through the agent; emits the address it logged in as. */
    @JvmStatic
    fun agentLogin(req: AgentLoginReq): Observable<AgentLoginData> =
        call<AgentLoginData>("agent_login", req, object : TypeToken<BaseResponse<AgentLoginData>>() {}.type)
            .map { it.data ?: AgentLoginData(req.username) }

    /**
     * Refreshes a Microsoft account's OAuth access code: params go as a form, and the answer's
     * bytes are read by VidCgiManagerMsRefreshAccessCodeCallback.
     */
    @JvmStatic
    fun msRefreshAccessCode(params: Map<String, String>): Observable<AccessCodeResponse> = Observable.create<AccessCodeResponse> { emitter ->
        val callback = VidCgiManagerMsRefreshAccessCodeCallback(emitter)
        val form = params.entries.joinToString("&", transform = VidCgiManagerMsRefreshAccessCodeOldParamString)
        try {
            client.newCall(Request.Builder().url(url("ms_refresh_access_code")).post(RequestBody.create(FORM, form)).build()).execute().use {
                callback.onResult(if (it.isSuccessful) 0 else it.code(), it.message(), it.body()?.bytes())
            }
        } catch (e: java.io.IOException) {
            callback.onResult(-1, e.toString(), null)
        }
    }.subscribeOn(Schedulers.io())

    private fun url(cgi: String) = (QMSettingManager.sharedInstance().vidCgiUrl ?: "") + cgi

    private fun <T> call(cgi: String, req: VidBaseReq, type: Type): Observable<BaseResponse<T>> = Observable.fromCallable {
        QMLog.log(4, TAG, "request $cgi")
        val request = Request.Builder().url(url(cgi)).post(RequestBody.create(JSON, req.toRequest())).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw QMNetworkError(QMNetworkError.TYPE_HTTP, response.code(), response.message())
            }
            val answer: BaseResponse<T> = GsonUtil.gson.fromJson(response.body()?.string(), type)
                ?: throw QMCGIError(-1, "empty answer")
            if (answer.errcode != 0) throw QMCGIError(answer.errcode, answer.errmsg)
            answer
        }
    }.subscribeOn(Schedulers.io())
}
