/*
 * Builds the view tree for a message of type "sections". startBuildDSLTree hands the JSON to
 * NonDSLSectionsViewEngine through create, adds outer padding only when the context asks for it,
 * and then walks the finished tree to apply a minimum width. That last pass reads
 * context.actionNum, which ActionBuilder raises while the tree is being built, so it has to run
 * after create.
 */
package com.tencent.wxfun.business.nondsl.msg.impl

import com.tencent.wxfun.business.nondsl.msg.MessageTypeNonDSLTreeBuilder
import com.tencent.wxfun.business.nondsl.sections.NonDSLSectionsViewEngine
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunDivideLayoutView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunViewGroup

class SectionTypeNonDSLTreeBuilder : MessageTypeNonDSLTreeBuilder() {

    /**
     * 存在action时, 为包含分栏布局的视图组设置最小宽度
     */
    private fun checkMinSize(rootView: BaseFunView, context: RobotContext) {
        // The pass does nothing unless ActionBuilder has recorded action children in the context,
        // which it does only on PC. Any group that directly holds a divide layout gets
        // context.actionMinWidth, and the recursion below reaches nested groups.
        if(context.actionNum > 0 && rootView is FunViewGroup) {
            rootView.childViews.forEach {
                if(it is FunDivideLayoutView) {
                    // The minimum width goes on the parent group, not on the divide layout itself.
                    // Several divide children under one group just set the same value again.
                    rootView.setMinWidth(context.actionMinWidth)
                }

                if(it is FunViewGroup) {
                    checkMinSize(it, context)
                }

            }
        }
    }

    /**
     * 尽量少创建BaseFunView
     */
    private fun mergerLayout(rootView: BaseFunView) : BaseFunView {
        return if(rootView is FunLinearLayoutView
            && rootView.childViews.size == 1) {
            val childView = rootView.childViews[0] as BaseFunView

            val rootPadding = childView.viewPadding

            val layoutParams = childView.layoutParams

            rootPadding.left += (layoutParams?.marginLeft ?: 0) + rootView.paddingLeft
            rootPadding.right += (layoutParams?.marginRight ?: 0) + rootView.paddingRight
            rootPadding.top += (layoutParams?.marginTop ?: 0) + rootView.paddingTop
            rootPadding.bottom += (layoutParams?.marginBottom ?: 0) + rootView.paddingBottom

            childView.setPadding(rootPadding)
            childView.updateParentNode(rootView.parentNode)

            mergerLayout(childView)
        } else {
            rootView
        }
    }

    override fun startBuildDSLTree(context: RobotContext, root: JSONObject): BaseFunView {
        val root = create(context, root)

        if(context.needOuterPadding) {
            this.addParentPadding(context, root)
        }

        // This must come after create, because actionNum is only filled in while the tree is
        // built.
        checkMinSize(root, context)

        return root
    }

    override fun create(context: RobotContext, content: JSONObject): BaseFunView {
        // When no builder matches the JSON, or building fails, the engine returns
        // TempView.EMPTY_VIEW here.
        return NonDSLSectionsViewEngine.createViewNodeTree(context, content)
    }

    override fun messageType(): String {
        return "sections"
    }

}
