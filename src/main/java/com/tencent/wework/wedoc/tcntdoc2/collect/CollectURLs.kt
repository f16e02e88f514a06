/*
 * Builds the form page addresses, each lazily joined onto DocServer.INSTANCE.baseUrl(). Older
 * addresses use /formcol/home with a hash route, while newer ones live under /forms, with /v and
 * /q paths for the vote and word-chain kinds. Values containing %s are format strings that need
 * one id filled in.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect

import com.tencent.wework.office.api.ITencentOffice
import unnamed.DocServer

/**
 * Read only once through lazy, so a later change to this setting is not seen afterwards.
 */
val isNewFormsURLEnabled: Boolean by lazy { ITencentOffice.Instance.get().isTencentOfficeCollectEnabled() }
val FORMS_URL_OLD: String by lazy { DocServer.INSTANCE.baseUrl() + "/formcol" }
val FORMS_URL_NEW: String by lazy { DocServer.INSTANCE.baseUrl() + "/forms" }
val FORMS_VOTE_URL_NEW: String by lazy { DocServer.INSTANCE.baseUrl() + "/forms/v" }
val FORMS_WORD_CHAIN_URL_NEW: String by lazy { DocServer.INSTANCE.baseUrl() + "/forms/q" }
val EMPTY_COLLECT_URL : String by lazy { "${DocServer.INSTANCE.baseUrl()}/formcol/home#/create?type=new" }
val VOTE_URL : String by lazy { "${DocServer.INSTANCE.baseUrl()}/formcol/home#/create?type=new&form_type=vote" }
val WORD_CHAIN_URL : String by lazy { "${DocServer.INSTANCE.baseUrl()}/formcol/home#/create?type=new&form_type=solitaire" }
val MY_TEMPLATE_URL : String by lazy { "${DocServer.INSTANCE.baseUrl()}/formcol/home#/template" }
val SETTING_URL : String by lazy { "${DocServer.INSTANCE.baseUrl()}/formcol/home#/notificationManager" }
/**
 * Like every URL here, the base from DocServer.INSTANCE.baseUrl() is fixed at first access.
 */
val TEMPLATE_URL_FORMAT : String by lazy { "${DocServer.INSTANCE.baseUrl()}/formcol/home#/create?type=template&templateId=%s&dataFrom=newcgi" }

val EMPTY_COLLECT_URL_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/forms/0?page=9" }
val VOTE_URL_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/forms/v/0?page=9" }
val WORD_CHAIN_URL_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/forms/q/0?page=9" }
val MY_TEMPLATE_URL_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/formcol/page?t=wwapp_template" }
/**
 * The %s slot takes the template's online_id, as in String.format(TEMPLATE_URL_FORMAT_NEW, id).
 */
val TEMPLATE_URL_FORMAT_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/forms/0?online_id=%s&page=2&data_from=newcgi" }
val TEMPLATE_URL_FORMAT_COPY_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/forms/0?copy_id=%s&page=3" }
val TEMPLATE_VOTE_URL_FORMAT_COPY_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/forms/v/0?copy_id=%s&page=3" }
val TEMPLATE_WORD_CHAIN_URL_FORMAT_COPY_NEW : String by lazy { "${DocServer.INSTANCE.baseUrl()}/forms/q/0?copy_id=%s&page=3" }

/**
 * 带查询参数的地址先去掉最后一段路径, 再拼接复制模板的路径
 */
fun getTemplateCopyURL(originURL: String): String {
    var url = if (originURL.contains("?")) {
        originURL.substring(0, originURL.lastIndexOf("/"))
    } else {
        originURL
    }
    // The result still holds %s, so the caller must format in the copy id before opening it.
    return url + "/0?copy_id=%s&page=3"
}
