/*
 * Renders block-level markdown nodes (headers, paragraphs and empty lines) as inline text by
 * passing their children to one shared InlineNodeVisitor. A header ignores the incoming attributes
 * and builds fresh ones from context.attrStyle and the style set for its level. It then adds a
 * span over the whole header text in front of the spans from its children. A paragraph passes its
 * children through unchanged. An empty-line node becomes a single space with no span.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.style.StyleSet
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.block.node.EmptyLinesNode
import com.tencent.wxfun.krakdown.block.node.HeaderNode
import com.tencent.wxfun.krakdown.block.node.ParagraphNode
import com.tencent.wxfun.platform.data.SubTextDescription
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.TextAttr

class OuterAsInlineNodeVisitor(var context: MarkdownContext) {

    private val inlineVisitor = InlineNodeVisitor(context)

    private fun acceptHeaderNode(
            view: BaseFunView,
            node: HeaderNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        val textStyle = getTextStyle(node.size)
        // These attributes start from the context style, not from textAttr, so styles from the
        // caller do not reach headers.
        val attr = ViewCreateHelper.buildBaseTextAttr(context.attrStyle).apply {
            boldStyle = textStyle.isBoldStyle
            updateTextSize(ViewCreateHelper.textSizeExpression.calculateTextSize(textStyle.textSize).first.toFloat())
        }
        val result = inlineVisitor.accept(view, node.nodes, offset, attr)
        // The list accept always returns a non-null span list, so the header span is always added
        // at index 0, ahead of the children's spans.
        result.spans?.let {
            val descriptor = SubTextDescription().apply {
                startPos = offset
                endPos = offset + result.text.length
                updateTextAttr(attr)
            }
            it.add(0, descriptor)
        }
        return result
    }

    private fun getTextStyle(index: Int): StyleSet.TextStyle {
        return StyleSet.TEXT.run {
            // The style is looked up as "h" plus the level, for example "h2", and falls back to
            // "regular". The !! throws if neither key exists.
            textStyleSet["h$index"] ?: textStyleSet["regular"]
        }!!
    }

    private fun acceptParagraphNode(
            view: BaseFunView,
            node: ParagraphNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        return inlineVisitor.accept(view, node.nodes, offset, textAttr)
    }

    private fun acceptEmptyLineNode(
            view: BaseFunView,
            node: EmptyLinesNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        // An empty-line node always produces one space, however many lines it holds.
        return InlineResult(" ", null)
    }

    fun accept(view: BaseFunView, node: Node, offset: Int, textAttr: TextAttr): InlineResult {
        // Node types other than these three give empty text and no spans.
        return when (node) {
            is HeaderNode -> acceptHeaderNode(view, node, offset, textAttr)
            is ParagraphNode -> acceptParagraphNode(view, node, offset, textAttr)
            is EmptyLinesNode -> acceptEmptyLineNode(view, node, offset, textAttr)
            else -> InlineResult("", null)
        }
    }

}
