/*
 * Builds the non-DSL view for JSON messages whose "msgtype" is "sections". The node itself is a
 * column layout, the child field is named "sections", and each child view handed to
 * insertChildNodeTree is added with flow layout params.
 */
package com.tencent.wxfun.business.nondsl.sections.impl

import com.tencent.wxfun.business.nondsl.sections.BaseNonDSLSectionsViewBuilder
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.layout.flow.FlowLayoutParams
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunFlowLayoutView

class SectionsBuilder : BaseNonDSLSectionsViewBuilder() {
    override fun viewType(): String = ""

    override fun childField(): String = "sections"

    /**
     * has() is checked first, so getString is never called on a message that lacks "msgtype".
     */
    override fun matches(root: JSONObject): Boolean = root.has("msgtype") && root.getString("msgtype") == "sections"

    override fun insertChildNodeTree(self: BaseFunView, child: BaseFunView) {
        // Children are attached only when the parent is a FunFlowLayoutView, so any other parent
        // type silently gets no child.
        if (self is FunFlowLayoutView) {
            // Children without their own params fill the width and wrap their height
            val lp = child.layoutParams ?: FlowLayoutParams(-1, -2)
            // The child's params are wrapped in a new FlowLayoutParams, so the flow layout always
            // receives its own params type.
            self.addChild(child, FlowLayoutParams(lp))
        }
    }

    override fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        return ViewCreateHelper.createBaseColumnLayout(context.treeContext)
    }
}
