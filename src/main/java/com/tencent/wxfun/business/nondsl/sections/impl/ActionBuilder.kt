/*
 * Builds an "action" node as a divide layout whose children come from the node's "components"
 * array. On PC it also records in the context the largest number of children in any action row.
 * SectionTypeNonDSLTreeBuilder reads that count afterwards to set a minimum width.
 */
package com.tencent.wxfun.business.nondsl.sections.impl

import com.tencent.wxfun.business.nondsl.sections.BaseNonDSLSectionsViewBuilder
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.layout.divide.DivideLayoutParams
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunDivideLayoutView
import com.tencent.wxfun.platform.view.FunViewGroup

class ActionBuilder : BaseNonDSLSectionsViewBuilder() {
    override fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        return ViewCreateHelper.createBaseDivideLayout(context.treeContext)
    }

    override fun childField(): String {
        return "components"
    }

    override fun viewType(): String {
        return "action"
    }

    override fun insertChildNodeTree(self: BaseFunView, child: BaseFunView) {
        // If self is not a divide layout, the child is not added.
        if(self is FunDivideLayoutView) {
            // The child's own layout params are copied into a DivideLayoutParams. When it has
            // none, the default (-1, -2) is used.
            val divideLp = DivideLayoutParams(child.layoutParams ?: DivideLayoutParams(-1, -2))

            self.addChild(child, divideLp)
        }
    }

    override fun buildDSLTree(context: RobotContext, root: JSONObject): BaseFunView {
        val ret = super.buildDSLTree(context, root)
        if (PlatformHelper.isPC() && ret is FunViewGroup) {
            // For example, action rows with 2 and 3 buttons leave actionNum at 3.
            context.actionNum = Math.max(context.actionNum, ret.childViews.size)
        }
        return ret
    }
}
