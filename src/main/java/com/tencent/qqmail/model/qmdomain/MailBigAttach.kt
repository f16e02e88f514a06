package com.tencent.qqmail.model.qmdomain

import com.tencent.qqmail.attachment.model.Attach

/**
 * A large attachment kept on the file server rather than in the mail: hashId names it there, and
 * expire is its expiry time in seconds (-2: expired).
 */
class MailBigAttach : Attach() {
    var hashId: String = ""
    var expire: Long = 0
}
