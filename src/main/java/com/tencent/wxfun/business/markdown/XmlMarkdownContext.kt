/*
 * Gives markdown rendering a context backed only by a tree context. Users come from the tree's
 * getUserInfo, the vid is an empty string, and there is no attribute style. Names are never
 * shortened, and recording a quote does nothing; the class is open so subclasses can override
 * these defaults.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.business.resource.user.UserInfo
import com.tencent.wxfun.business.xmlExtend.getUserInfo
import com.tencent.wxfun.platform.BaseTreeContext

open class XmlMarkdownContext(
    var treeContext: BaseTreeContext
): MarkdownContext {
    override val treeContent: BaseTreeContext
        get() = treeContext

    override val myVid: String
        get() = ""

    override val robotUser: HashMap<String, UserInfo>
        get() = treeContext.getUserInfo()

    override val attrStyle: MarkdownAttrStyle?
        get() = null

    override fun nameNeedShort(): Boolean {
        return false
    }

    override fun setHasQuote() {

    }
}
