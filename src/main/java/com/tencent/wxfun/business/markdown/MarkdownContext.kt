/*
 * Gives the markdown visitors their base style, the known users, the viewer's vid and whether
 * mention names should be shortened.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.business.resource.user.UserInfo
import com.tencent.wxfun.platform.BaseTreeContext

interface MarkdownContext {

    val attrStyle: MarkdownAttrStyle?

    val robotUser: HashMap<String, UserInfo>

    val myVid: String

    val treeContent: BaseTreeContext

    fun nameNeedShort(): Boolean

    fun setHasQuote()

}
