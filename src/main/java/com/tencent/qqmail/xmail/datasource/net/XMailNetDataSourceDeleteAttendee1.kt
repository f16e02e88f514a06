/*
 * Returns true for any OrgRequestRsp, so the fields of the response are never looked at.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.calendar.OrgRequestRsp

internal object XMailNetDataSourceDeleteAttendee1 : (OrgRequestRsp) -> Boolean {
    override fun invoke(it: OrgRequestRsp) = true
}
