/*
 * Holds domain configuration as an immutable data class in which every property is nullable, so
 * readers must handle absent values. Flags and links are strings, steps are integers, and the
 * display texts and image URLs come in Cn, En and FCn variants, with Dark image variants.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class DomainConfigInfo(
    val b_has_verify_domain: String?,
    val send_step: Int?,
    val step: Int?,
    val b_has_self_domain: String?,
    val self_domain: String?,
    val verify_domain: String?,
    val verifying_domain: String?,
    val verifying_domain_status: String?,
    val is_vip_corp: String?,
    val more_func_link: String?,
    val manage_func_link: String?,
    val interface_status: String?,
    val textCn: String?,
    val textCnHighlight: String?,
    val subTextCn: String?,
    val textEn: String?,
    val textEnHighlight: String?,
    val subTextEn: String?,
    val textFCn: String?,
    val textFCnHighlight: String?,
    val subTextFCn: String?,
    val imageUrlCn: String?,
    val imageUrlCnDark: String?,
    val imageUrlEn: String?,
    val imageUrlEnDark: String?,
    val imageUrlFCn: String?,
    val imageUrlFCnDark: String?,
    val imageUrl: String?,
    val imageUrlDark: String?
)
