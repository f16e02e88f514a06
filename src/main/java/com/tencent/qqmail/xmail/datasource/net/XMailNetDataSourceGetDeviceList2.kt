/*
 * Returns the DeviceInfo list held in info, and a new empty ArrayList when the response has none.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.DevicemgrRsp
import com.tencent.qqmail.xmail.datasource.net.model.xmdevice.DeviceInfo

internal object XMailNetDataSourceGetDeviceList2 : (DevicemgrRsp) -> ArrayList<DeviceInfo> {
    override fun invoke(it: DevicemgrRsp) = it.info ?: ArrayList()
}
