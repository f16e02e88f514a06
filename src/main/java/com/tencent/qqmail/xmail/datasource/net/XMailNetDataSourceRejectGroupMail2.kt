/*
 * Singleton function that maps any GroupMgrRsp to true and never reads the response's fields.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.groupmail.GroupMgrRsp

object XMailNetDataSourceRejectGroupMail2 :
    (GroupMgrRsp) -> Boolean {
    override fun invoke(it: GroupMgrRsp): Boolean {
        return true
    }

}
