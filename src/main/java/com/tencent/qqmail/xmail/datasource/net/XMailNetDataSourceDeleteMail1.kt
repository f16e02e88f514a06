/*
 * Returns true for any MailmgrRsp, and none of the response's fields are ever read.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

internal object XMailNetDataSourceDeleteMail1 : (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp) = true
}
