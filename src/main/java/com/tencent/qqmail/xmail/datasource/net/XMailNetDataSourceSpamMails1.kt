/*
 * Singleton function that maps any MailmgrRsp to true and reads no field of the response.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

object XMailNetDataSourceSpamMails1 :
    (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp): Boolean {
        return true
    }

}
