/*
 * Singleton function that maps any MailmgrRsp to true without reading its contents.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

object XMailNetDataSourceReadMailByFolderId1 :
    (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp): Boolean {
        return true
    }

}
