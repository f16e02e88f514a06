/*
 * Returns true for any MailmgrRsp, and nothing in the response is ever read.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

internal object XMailNetDataSourceDeleteSpam1 : (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp) = true
}
