/*
 * Implements IMailService by forwarding to the MailService singleton and by reading the current
 * user from CurrentUserHolder. getAvatarUrl post-processes the returned path before it reaches the
 * caller. Both GetCorpDefaultMail variants decode the user's bizMail bytes as UTF-8.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.common.utils.FileUtilLocal
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.IMailService
import com.tencent.wework.foundation.api.callback.ICommonStringCallback
import com.tencent.wework.foundation.api.callback.ICommonThreeStringCallback
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.api.callback.ISearchMailContactHeatCallback
import com.tencent.wework.foundation.model.pb.MailConfig
import com.tencent.weworklocal.foundation.logic.MailService

import kotlin.text.Charsets

import unnamed.CurrentUserHolder

class ImplApiMailService : IMailService {
    override fun GetTickets(callback: ICommonThreeStringCallback?) {
        MailService.getService().GetTickets { stateCode, ticket, head, body ->
            callback?.onResult(stateCode, ticket, head, body)
        }
    }

    override fun getAvatarUrl(emailAddress: String?, size: Int, callback: ICommonTypedResultCallback<String>?) {
        MailService.getService().getAvatarUrl(emailAddress, size) { stateCode, path ->
            val result =
                if (FileUtilLocal.isLocalFile(path)) "file://$path" else path
            // WwUtil.formatUrl is applied to both the prefixed local form and the untouched remote
            // form.
            val url = WwUtil.formatUrl(result)
            callback?.onResult(stateCode, data = url)
        }
    }

    override fun GetCorpDefaultMail(callback: ICommonStringCallback?) {
        // Reports 0 with the decoded bizMail on the calling thread, with no MailService request
        // involved.
        callback?.onResult(0, String(CurrentUserHolder.get().userInfo.bizMail, Charsets.UTF_8))
    }


    override fun SearchContacts(keyword: String?, callback: ISearchMailContactHeatCallback?) {
        MailService.getService().SearchContacts(keyword) { stateCode, users ->
            callback?.onResult(stateCode, users)
        }
    }

    override fun GetProtocolInfo(): MailConfig.MailConfigInfo? {
        return MailService.getService().GetProtocolInfo()
    }


    /**
     * Uses the same UTF-8 decoding as the callback overload but returns the address directly.
     */
    override fun GetCorpDefaultMail(): String =
        String(CurrentUserHolder.get().userInfo.bizMail, Charsets.UTF_8)

    override fun ResetMailProfileUnBind() {}

    override fun ResetMailProfile() {}

    override fun ResetMailProfileUnBind(clearStorage: Boolean) {}
}
