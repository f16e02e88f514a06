/*
 * Adapts a RobotContext to MarkdownContext by forwarding its tree context, vid and user map, with
 * no attribute style. Names are shortened when bit 0x1 of sectionsFlag is set, and recording a
 * quote sets hasQuota on the robot context.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.resource.user.UserInfo
import com.tencent.wxfun.platform.BaseTreeContext

class RobotMarkdownContext(
    var context: RobotContext
): MarkdownContext {
    override val treeContent: BaseTreeContext
        get() = context.treeContext

    override val myVid: String
        get() = context.vid

    override val robotUser: HashMap<String, UserInfo>
        get() = context.userMap

    override val attrStyle: MarkdownAttrStyle?
        get() = null

    override fun nameNeedShort(): Boolean {
        return (context.sectionsFlag and 0x1) != 0
    }

    override fun setHasQuote() {
        context.hasQuota = true
    }
}
