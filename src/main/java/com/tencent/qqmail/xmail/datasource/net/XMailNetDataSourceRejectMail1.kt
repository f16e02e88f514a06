/*
 * Stateless singleton that takes a MailmgrRsp and always yields true, ignoring its contents.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

object XMailNetDataSourceRejectMail1 :
    (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp): Boolean {
        return true
    }

}
