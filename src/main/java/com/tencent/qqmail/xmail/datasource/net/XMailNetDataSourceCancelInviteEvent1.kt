/*
 * Treats every OrgRequestRsp as success by returning true, whatever the response contains.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.calendar.OrgRequestRsp

internal object XMailNetDataSourceCancelInviteEvent1 : (OrgRequestRsp) -> Boolean {
    override fun invoke(it: OrgRequestRsp) = true
}
