/*
 * Callback that delivers an error code and a search result; the out projection lets one
 * implementation accept results typed with any ISearchedUser subtype, with users only read from
 * the result.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType
import com.tencent.wework.foundation.api.logic.search.ISearchUserResult
import com.tencent.wework.foundation.api.logic.search.ISearchedUser

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ISearchUserCallback {
    fun onResult(errorCode : Int, result : ISearchUserResult<out ISearchedUser>)
}
