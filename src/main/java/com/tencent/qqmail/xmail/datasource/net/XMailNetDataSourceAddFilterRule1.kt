/*
 * Returns true for any FilterRsp; none of the response's fields are ever read.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.setting.FilterRsp

internal object XMailNetDataSourceAddFilterRule1 : (FilterRsp) -> Boolean {
    override fun invoke(it: FilterRsp) = true
}
