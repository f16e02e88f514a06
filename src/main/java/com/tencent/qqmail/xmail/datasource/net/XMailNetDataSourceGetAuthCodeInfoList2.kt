/*
 * Returns the AuthCodeInfo list from info, or a new empty ArrayList when info is null, so the
 * result is never null.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.mgr.AuthCodeInfo
import com.tencent.qqmail.xmail.datasource.net.model.mgr.AuthcodemgrRsp

internal object XMailNetDataSourceGetAuthCodeInfoList2 : (AuthcodemgrRsp) -> ArrayList<AuthCodeInfo> {
    override fun invoke(it: AuthcodemgrRsp) = it.info ?: ArrayList()
}
