/*
 * Returns true for any MailmgrRsp, without reading any of its fields.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.MailmgrRsp

internal object XMailNetDataSourceAddTag1 : (MailmgrRsp) -> Boolean {
    override fun invoke(it: MailmgrRsp) = true
}
