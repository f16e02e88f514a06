/*
 * Returns true for any CloseRsp, and none of the response's fields are ever read.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.login.CloseRsp

internal object XMailNetDataSourceDoUnRegisterAccount2 : (CloseRsp) -> Boolean {
    override fun invoke(it: CloseRsp) = true
}
