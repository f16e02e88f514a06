/*
 * Declares mail calls, mixing callback-based and synchronous forms of the same query.
 */
package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.ICommonStringCallback
import com.tencent.wework.foundation.api.callback.ICommonThreeStringCallback
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.api.callback.ISearchMailContactHeatCallback
import com.tencent.wework.foundation.model.pb.MailConfig

/** Mail calls of the foundation layer, resolved through MK. */
interface IMailService {
    fun GetTickets(callback: ICommonThreeStringCallback?)
    fun getAvatarUrl(emailAddress: String?, size: Int, callback: ICommonTypedResultCallback<String>?)
    /**
     * Callback form of the corp default mail lookup; the overload below returns the String
     * directly.
     */
    fun GetCorpDefaultMail(callback: ICommonStringCallback?)
    fun GetCorpDefaultMail(): String
    fun SearchContacts(keyword: String?, callback: ISearchMailContactHeatCallback?)
    /**
     * The only call here with a nullable result, so callers must handle null.
     */
    fun GetProtocolInfo(): MailConfig.MailConfigInfo?
    fun ResetMailProfileUnBind()
    /**
     * Overload of ResetMailProfileUnBind that adds a clearStorage flag.
     */
    fun ResetMailProfileUnBind(clearStorage: Boolean)
    fun ResetMailProfile()
}
