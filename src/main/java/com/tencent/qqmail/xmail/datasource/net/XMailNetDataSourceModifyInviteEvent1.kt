/*
 * Returns true for any OrgRequestRsp, whatever values its fields hold.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.calendar.OrgRequestRsp

internal object XMailNetDataSourceModifyInviteEvent1 : (OrgRequestRsp) -> Boolean {
    override fun invoke(it: OrgRequestRsp) = true
}
