/*
 * Returns the surl from a CreateSUrlRsp and throws a NullPointerException when surl is null.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.calendar.CreateSUrlRsp

internal object XMailNetDataSourceGetShareEventUrl2 : (CreateSUrlRsp) -> String {
    override fun invoke(it: CreateSUrlRsp) = it.surl!!
}
