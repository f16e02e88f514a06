/*
 * Stateless function object that yields true for each MailmgrRsp, whatever the response holds.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

object XMailNetDataSourceSendNoReceipt1 :
    (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp): Boolean {
        return true
    }

}
