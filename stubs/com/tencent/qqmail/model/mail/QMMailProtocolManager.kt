// Stand-in for the mail protocol engine (IMAP, POP3, ActiveSync and Exchange clients of the native
// mail library), which is not rebuilt: its mail lists cannot load, and say so.
package com.tencent.qqmail.model.mail

import com.tencent.qqmail.model.mail.callback.IListCallback
import com.tencent.qqmail.model.qmdomain.QMFolder

class QMMailProtocolManager {
    fun loadMore(folder: QMFolder, callback: IListCallback) {
        callback.process()
        callback.error(UnSupportException(-1, "no protocol engine for folder ${folder.id}"))
    }
}
