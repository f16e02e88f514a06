/*
 * Singleton function from NewdevicemgrRsp to Boolean that returns true regardless of the response
 * passed.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.NewdevicemgrRsp

object XMailNetDataSourceStopAuthCode2 :
    (NewdevicemgrRsp) -> Boolean {
    override fun invoke(it: NewdevicemgrRsp): Boolean {
        return true
    }

}
