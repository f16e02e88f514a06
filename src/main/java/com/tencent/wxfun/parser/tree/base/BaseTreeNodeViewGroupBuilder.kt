/*
 * Turns a list expression into repeated child views: the list is evaluated against the current
 * tree data, the group is cleared, and each template child node is built once per non-null item.
 * Each item's ViewTreeData is pushed on the context while its children are built and popped
 * afterwards, so template expressions see that item and later items see the outer data again.
 */
package com.tencent.wxfun.parser.tree.base

import com.tencent.wxfun.expression.ExpressionEngine
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.toList
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.WxFunViewBuilder
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.currentTreeData
import com.tencent.wxfun.parser.tree.popTreeData
import com.tencent.wxfun.parser.tree.pushTreeData
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.parser.tree.viewTreeData
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType
import com.tencent.wxfun.platform.view.FunViewGroup

/**
 * @Description view group类型的节点绑定器
 */
abstract class BaseTreeNodeViewGroupBuilder<T : FunViewGroup> : BaseTreeNodeBuilder<T>() {

    companion object {
        private const val TAG = "BaseTreeNodeViewGroupBuilder"
    }

    override fun applyChildrenNodes(
        context: BaseTreeContext,
        view: T,
        attrs: XmlAttrList,
        children: List<XmlNode>
    ) {
        // Bit 4 of the flag gates all child building; with it clear, neither the list expression
        // nor the template children are processed.
        if (attrs.getFlag(context.stringPool()) and 4 == 0) {
            // no child after flag
            return
        }
        // Without attribute 566 nothing happens here, so the view's existing children are left
        // untouched.
        val forEach = attrs.vector[566]
        if (forEach != null) {
            FunTimeReport.report(ReportType.ForEach) {
                // Any result that is neither a JSONArray nor a List becomes null through the
                // casts, and a null list ends the ForEach report early, before removeAllChild, so
                // the previous children stay in place.
                val list = FunTimeReport.report<List<*>?>(ReportType.Expression) {
                    val content = forEach.typedValue.resString(context.stringPool())
                    val expression = XmlAttrList.splitExpression(content, flags = 1)
                    safe(null) {
                        // A JSON array comes back as the engine's JSONArray, a list of its items.
                        ExpressionEngine.calculate(expression, context.currentTreeData().data, Any::class)
                            .let { (it as? JSONArray)?.toList { item -> item } ?: it as? List<*> }
                    }
                } ?: return@report

                FunTimeReport.excReport(ReportType.Attributes) {
                    safe {
                        // Clearing first keeps a repeated pass over the same node from stacking a
                        // second set of generated children.
                        view.removeAllChild()
                        list.forEach { item ->
                            if (item == null) {
                                // 跳过空数据
                                return@forEach
                            }
                            // The new tree data keeps the enclosing binding and only swaps the
                            // item; for a list of 3 items and 2 template children, up to 6 views
                            // are added in item order.
                            val newTreeData = ViewTreeData(item, context.viewTreeData().binding)
                            context.pushTreeData(newTreeData)
                            children.forEach { child ->
                                safe(null) {
                                    WxFunViewBuilder(child, context).buildViewStub(
                                        newTreeData, view
                                    )
                                }?.apply {
                                    // A built view without layout params is added with
                                    // LayoutParams(-1, -2), and a child whose build yields null is
                                    // not added at all.
                                    val lp = this.layoutParams ?: LayoutParams(-1, -2)
                                    view.addChild(this, lp.copyLayoutParams())
                                }
                            }
                            context.popTreeData()
                        }
                    }
                }
            }
        }
    }
}
