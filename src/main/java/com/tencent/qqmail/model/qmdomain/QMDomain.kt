package com.tencent.qqmail.model.qmdomain

import com.alibaba.fastjson.JSONObject

/**
 * A record of the mail client's domain (mail, contact, ...) that the CGI answers fill: each reads
 * its fields from a JSON dictionary and tells whether any changed.
 */
abstract class QMDomain {
    open fun parseWithDictionary(dict: JSONObject?): Boolean = false
}

/** An approval event carried by a mail (Data.approvemail). */
class QMApprovalEvent : QMDomain()
