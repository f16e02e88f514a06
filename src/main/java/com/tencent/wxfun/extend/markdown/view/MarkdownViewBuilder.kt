/*
 * Builder for the MarkdownView tag: createView makes an empty FunMarkdownView, and applyAttributes
 * fills it from the parsed attribute list. The two spacing values are evaluated as size
 * expressions into attrStyle. The markdown attribute is applied last, so the synchronous rebuild
 * it triggers already sees that style.
 */
package com.tencent.wxfun.extend.markdown.view

import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.SizeExpression
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext

class MarkdownViewBuilder : BaseTreeNodeBuilder<FunMarkdownView>() {
    override fun uniqueTag(): String {
        return "MarkdownView"
    }

    override fun createView(context: BaseTreeContext, node: XmlNode): FunMarkdownView {
        return FunMarkdownView(context)
    }

    override fun applyAttributes(
        context: BaseTreeContext,
        view: FunMarkdownView,
        attrs: XmlAttrList
    ) {
        view.apply {
            // lineSpaceExtra
            attrs.vector[486]?.also {
                // The attribute's string is resolved through the tree's string pool before
                // evaluation.
                it.typedValue.let {
                    // Looks up the SIZE expression; the !! below throws if none is registered.
                    val expression = ExpressionFactory.findExpression(ExpressionType.SIZE) as SizeExpression?
                    attrStyle.lineSpaceExtra = expression!!.calculate(it.resString(context.stringPool())).toFloat()
                }
            }

            // lineSpaceMultiplier
            attrs.vector[487]?.also {
                // Same size evaluation as above, stored as the multiplier.
                it.typedValue.let {
                    val expression = ExpressionFactory.findExpression(ExpressionType.SIZE) as SizeExpression?
                    attrStyle.lineSpaceMultiplier = expression!!.calculate(it.resString(context.stringPool())).toFloat()
                }
            }

            // markdown
            attrs.vector[292]?.also {
                it.typedValue.let {
                    // Triggers the render; a value equal to the current normalized markdown does
                    // nothing.
                    updateMarkdown(it.resString(context.stringPool()))
                }
            }
        }
    }
}
