/*
 * Returns true for any MailmgrRsp, without reading anything in the response.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

internal object XMailNetDataSourceMailManager2 : (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp) = true
}
