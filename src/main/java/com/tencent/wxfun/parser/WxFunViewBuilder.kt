/*
 * Turns a parsed XmlNode tree into a tree of BaseFunView objects. recursiveBuildView resolves each
 * node against view tree data and the context's string pool, then creates a view through
 * TreeNodeBuilderEngine. It registers any non-empty expression node under the view's id, then
 * recurses into the children of group views. build starts from root with the context's own tree
 * data and logs the elapsed milliseconds. buildViewStub uses caller-supplied data and parent, and
 * registers no expressions.
 */
package com.tencent.wxfun.parser

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.parser.builder.WxFunViewParser
import com.tencent.wxfun.parser.data.ExpressionNode
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.TreeNodeBuilderEngine
import com.tencent.wxfun.parser.tree.addExpressionNode
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.parser.tree.viewTreeData
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.FunViewTimeUtil
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunViewGroup

class WxFunViewBuilder(
    val root: XmlNode,
    val context: BaseTreeContext
) : WxFunViewParser() {


// -------------------------------构建视图---------------------------------------------------------

    private fun recursiveBuildView(
        raw: XmlNode,
        data: ViewTreeData,
        parent: BaseFunView?,
        fromViewStub: Boolean = false
    ): BaseFunView {
        // The processed node drives view creation and child iteration, while raw is still
        // consulted for the flag check.
        val (node, expressionNode) = processXmlNode(raw, data,context.stringPool())
        val view = TreeNodeBuilderEngine.create<BaseFunView>(context, node, parent)
        if (!fromViewStub) recodeExpressionWithView(view, expressionNode)

        (view as? FunViewGroup)?.let {
            // flag bit 4: children are not built here
            if ((raw.attributes.getFlag(context.stringPool()) and 4) != 0) return view
            node.children.forEach child@ { child ->
                if (!TreeNodeBuilderEngine.containsBuilder(child)) return@child
                // fromViewStub is passed down, so a stub's entire subtree skips expression
                // recording.
                it.addChild(recursiveBuildView(child, data, view, fromViewStub)) // 递归添加子节点
            }
        }

        return view
    }

    fun build(): BaseFunView {
        val startMills = FunViewTimeUtil.getCurrentTimeMillis()
        val view = recursiveBuildView(root, context.viewTreeData(), null)
        FunViewTimeUtil.getCurrentTimeMillis().minus(startMills).let {
            VLog.i("FunViewTimeMeasure measure time", "build view tree xmlNode to tree --> [${it}ms]")
        }
        return view
    }

    fun buildViewStub(childTreeData: ViewTreeData, parent: BaseFunView?): BaseFunView {
        return recursiveBuildView(root, childTreeData, parent, true)
    }

//---------------------------------点击表达式-----------------------------------------------------

    private fun recodeExpressionWithView(view: BaseFunView, expressionNode: ExpressionNode?) {
        // Null or empty expression nodes register nothing.
        expressionNode?.takeIf { !it.isEmpty() }?.let { expressNode ->
            context.addExpressionNode(view.id, expressNode)
        }
    }


}
