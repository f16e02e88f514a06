/*
 * Stateless function object that returns true for whatever MailmgrRsp it is invoked with.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

object XMailNetDataSourceStarMail1 :
    (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp): Boolean {
        return true
    }

}
