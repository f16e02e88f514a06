/*
 * Singleton function that returns true for any ReplyRsp and does not examine the argument.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.net.model.calendar.ReplyRsp

object XMailNetDataSourceReplyCalendar1 :
    (ReplyRsp) -> Boolean {
    override fun invoke(it: ReplyRsp): Boolean {
        return true
    }

}
