/*
 * Implements IMailService over the MailService singleton. Some operations come in pairs:
 * GetCorpDefaultMail has a synchronous form that returns the address and a callback form, and
 * ResetMailProfileUnBind has a form with no arguments and one that takes clearStorage. The
 * callback forms relay the error code and data, and drop them when the callback is null.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.IMailService
import com.tencent.wework.foundation.api.callback.ICommonStringCallback
import com.tencent.wework.foundation.api.callback.ICommonThreeStringCallback
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.api.callback.ISearchMailContactHeatCallback
import com.tencent.wework.foundation.logic.MailService
import com.tencent.wework.foundation.model.pb.MailConfig

class ImplApiMailService : IMailService {

    override fun GetCorpDefaultMail(): String {
        return MailService.getService().GetCorpDefaultMail()
    }

    override fun ResetMailProfileUnBind() {
        MailService.getService().ResetMailProfileUnBind()
    }

    override fun GetCorpDefaultMail(callback: ICommonStringCallback?) {
        // Same lookup as the synchronous overload above, but the address arrives later through the
        // callback together with an error code.
        MailService.getService().GetCorpDefaultMail { errCode, mail ->
            callback?.onResult(errCode, mail)
        }
    }

    override fun ResetMailProfileUnBind(clearStorage: Boolean) {
        MailService.getService().ResetMailProfileUnBind(clearStorage)
    }

    /**
     * The nullable result is returned unchanged.
     */
    override fun GetProtocolInfo(): MailConfig.MailConfigInfo? {
        return MailService.getService().GetProtocolInfo()
    }

    override fun GetTickets(callback: ICommonThreeStringCallback?) {
        // The three strings are relayed by position, so their meaning follows the order the
        // service gives them in.
        MailService.getService().GetTickets { errCode, a, b, c ->
            callback?.onResult(errCode, a, b, c)
        }
    }

    override fun ResetMailProfile() {
        MailService.getService().ResetMailProfile()
    }

    override fun SearchContacts(searchKey: String?, callback: ISearchMailContactHeatCallback?) {
        // The heat results are passed to the callback unchanged.
        MailService.getService().SearchContacts(searchKey) { errCode, heats ->
            callback?.onResult(errCode, heats)
        }
    }

    override fun getAvatarUrl(mailAddress: String?, avatarSize: Int, callback: ICommonTypedResultCallback<String>?) {
        // The avatar URL is passed to the callback's data parameter by name.
        MailService.getService().getAvatarUrl(mailAddress, avatarSize) { errCode, avatarUrl ->
            callback?.onResult(errCode, data = avatarUrl)
        }
    }


}
