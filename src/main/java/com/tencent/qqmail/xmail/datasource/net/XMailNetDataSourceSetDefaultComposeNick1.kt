/*
 * Singleton function from SettingRsp to Boolean that returns true for every input.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.setting.SettingRsp

object XMailNetDataSourceSetDefaultComposeNick1 :
    (SettingRsp) -> Boolean {
    override fun invoke(it: SettingRsp): Boolean {
        return true
    }

}
