/*
 * Singleton function that maps every FilterRsp it receives to true and reads none of it.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.setting.FilterRsp

object XMailNetDataSourceRemoveFilterRule1 :
    (FilterRsp) -> Boolean {
    override fun invoke(it: FilterRsp): Boolean {
        return true
    }

}
