/*
 * Returns true for any NewdevicemgrRsp, and none of the response's fields are ever read.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.NewdevicemgrRsp

internal object XMailNetDataSourceLogoutDevice2 : (NewdevicemgrRsp) -> Boolean {
    override fun invoke(it: NewdevicemgrRsp) = true
}
