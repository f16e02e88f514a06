/*
 * Turns one account's mail, login-record, filter and nickname operations into app-CGI request
 * objects and posts each one through the service that owns its CGI. Every post goes through
 * retryLogin before a mapper object converts the answer. retryLogin defers the post, so each
 * resubscription sends the request again. The three services are built from the same config, which
 * is an XMailApiConfig by default.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.xmail.datasource.net.model.list.SelfhelplistFunc
import com.tencent.qqmail.xmail.datasource.net.model.list.SelfhelplistReq
import com.tencent.qqmail.xmail.datasource.net.model.read.ReadmailFunc
import com.tencent.qqmail.xmail.datasource.net.model.read.ReadmailReq
import com.tencent.qqmail.xmail.datasource.net.model.setting.FilterFunc
import com.tencent.qqmail.xmail.datasource.net.model.setting.FilterReq
import com.tencent.qqmail.xmail.datasource.net.model.setting.SettingFunc
import com.tencent.qqmail.xmail.datasource.net.model.setting.SettingReq
import com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm.FilterInfo
import com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm.LoginDataList
import com.tencent.qqmail.xmail.datasource.net.service.ListService
import com.tencent.qqmail.xmail.datasource.net.service.ReadService
import com.tencent.qqmail.xmail.datasource.net.service.SettingService
import unnamed.BaseApiConfig
import unnamed.MailAccount
import unnamed.Observable
import unnamed.ObservableSource
import unnamed.RetryXMailLogin

/**
 * The app-CGI data source of one mail account: each call posts its request through a service and
 * maps the answer. An answer that says the xmail sid expired is retried once, after
 * refreshSidObservable has run.
 */
class XMailNetDataSource(
    val account: MailAccount,
    private val refreshSidObservable: ObservableSource<out Any>,
    config: BaseApiConfig = XMailApiConfig(),
) {
    /**
     * All three services take the one config passed in.
     */
    val listService = ListService(config)
    val readService = ReadService(config)
    val settingService = SettingService(config)

    fun readMail(mailId: String): Observable<JSONObject> {
        // This is a normal read of one mail. The request holds ids as a list, so mailId goes into
        // a one-item list.
        val req = ReadmailReq().apply {
            func = ReadmailFunc.EM_APPFUNCTYPE_READ_NORMAL.value
            mailid = arrayListOf(mailId)
        }
        // The mapper is built with this account's id and sees the answer only after retryLogin's
        // stream emits it.
        return retryLogin { readService.readMail(req) }.map(XMailNetDataSourceReadMail4(account.id))
    }

    fun getLoginRecord(): Observable<Triple<LoginDataList, String, Boolean>> {
        val req = SelfhelplistReq().apply { func = SelfhelplistFunc.KQUERYLOGINDATA.value }
        // The Triple comes from XMailNetDataSourceGetLoginRecord2 applied to the self-help list
        // answer.
        return retryLogin { listService.fetchSelfHelpList(req) }.map(XMailNetDataSourceGetLoginRecord2)
    }

    /**
     * Adding and removing a rule differ only in the func code given to filterReq and in the mapper
     * that reads the answer.
     */
    fun addFilterRule(filterInfo: FilterInfo): Observable<Boolean> =
        retryLogin { settingService.appFilter(filterReq(FilterFunc.KADDFILTER, filterInfo)) }.map(XMailNetDataSourceAddFilterRule1)

    fun removeFilterRule(filterInfo: FilterInfo): Observable<Boolean> =
        retryLogin { settingService.appFilter(filterReq(FilterFunc.KDELFILTER, filterInfo)) }.map(XMailNetDataSourceRemoveFilterRule1)

    fun setDefaultComposeNick(nick: String): Observable<Boolean> {
        val req = SettingReq().apply {
            func = SettingFunc.KSETDEFAULTNICK.value
            // this.nick is needed because the parameter nick shadows the request's property inside
            // apply.
            this.nick = nick
        }
        return retryLogin { settingService.appSetting(req) }.map(XMailNetDataSourceSetDefaultComposeNick1)
    }

    /**
     * Each filter request carries exactly one FilterInfo.
     */
    private fun filterReq(filterFunc: FilterFunc, filterInfo: FilterInfo) = FilterReq().apply {
        func = filterFunc.value
        filter = arrayListOf(filterInfo)
    }

    /** Each subscription posts anew, so the retry after a sid refresh sends the request again. */
    private fun <T : Any> retryLogin(request: () -> Observable<T>): Observable<T> =
        Observable.defer { request() }.retryWhen(RetryXMailLogin(refreshSidObservable))
}
