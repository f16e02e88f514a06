/*
 * Returns the ticket from a CloseRsp and throws a NullPointerException when the ticket is null.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.login.CloseRsp

internal object XMailNetDataSourceCloseAccountCheckWxCode2 : (CloseRsp) -> String {
    override fun invoke(it: CloseRsp): String {
        return it.ticket!!
    }
}
