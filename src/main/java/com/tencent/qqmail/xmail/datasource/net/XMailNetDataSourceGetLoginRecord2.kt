/*
 * Puts login_data_list into a Triple with a fixed "0" and false, and uses a default-constructed
 * LoginDataList when the list is null.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.list.SelfhelplistRsp
import com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm.LoginDataList

internal object XMailNetDataSourceGetLoginRecord2 : (SelfhelplistRsp) -> Triple<LoginDataList, String, Boolean> {
    override fun invoke(it: SelfhelplistRsp) =
        Triple(it.login_data_list ?: LoginDataList(), "0", false)
}
