/*
 * Returns the response's info list, or a new empty ArrayList when info is null, so callers never
 * receive null.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.NewdeviceInfo
import com.tencent.qqmail.xmail.datasource.net.model.NewdevicemgrRsp

internal object XMailNetDataSourceGetAllNewDeviceInfo2 : (NewdevicemgrRsp) -> ArrayList<NewdeviceInfo> {
    override fun invoke(it: NewdevicemgrRsp) = it.info ?: ArrayList()
}
