/*
 * Returns true for any MailmgrRsp, and none of its fields are ever read.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

internal object XMailNetDataSourceMarkAdMail1 : (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp) = true
}
