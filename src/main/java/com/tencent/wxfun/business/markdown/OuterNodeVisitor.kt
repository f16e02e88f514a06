/*
 * Turns block-level markdown nodes into views plus the plain text they show. The list overload
 * walks blocks in order and merges runs of headers, paragraphs and multi-line empty-line blocks
 * into one shared text view through OuterAsInlineNodeVisitor. Other blocks, and those merged text
 * views, are stacked in a column that is created only when such a block appears. The single-node
 * overload builds one standalone view per block kind, hands inline content to InlineNodeVisitor,
 * and recurses back into the list overload for quote contents. Each finished text view gets its
 * text, attribute and spans set, then is checked for LINK, AT or AT_LONG spans that need touch
 * handling.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.business.style.PR
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.data.common.SubTextExtData
import com.tencent.wxfun.data.common.SubTextType
import com.tencent.wxfun.json.style.StyleSet
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.block.node.BlockQuoteNode
import com.tencent.wxfun.krakdown.block.node.CodeBlockNode
import com.tencent.wxfun.krakdown.block.node.EmptyLinesNode
import com.tencent.wxfun.krakdown.block.node.HeaderNode
import com.tencent.wxfun.krakdown.block.node.ParagraphNode
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.FunViewGroup
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

/**
 * Both inner visitors are built once from the context given at construction, so assigning a new
 * context later does not reach them.
 */
class OuterNodeVisitor(var context: MarkdownContext) {

    private val inlineVisitor = InlineNodeVisitor(context)

    private val outerAsInlineVisitor = OuterAsInlineNodeVisitor(context)

    /**
     * Looks up "h<index>", for example "h2" for size 2, and falls back to "regular", which must
     * exist or the non-null assertion throws.
     */
    private fun getTextStyle(index: Int): StyleSet.TextStyle {
        return StyleSet.TEXT.textStyleSet["h$index"]
            ?: StyleSet.TEXT.textStyleSet["regular"]!!
    }

    /**
     * Any node kind not listed yields empty text and a null view, which callers must handle.
     */
    fun accept(node: Node): OuterResult {
        return when (node) {
            is HeaderNode -> {
                acceptHeaderNode(node)
            }

            is ParagraphNode -> acceptParagraphNode(node)
            is CodeBlockNode -> acceptCodeBlockNode(node)
            is BlockQuoteNode -> acceptBlockQuoteNode(node)
            is EmptyLinesNode -> acceptEmptyLineNode(node)
            else -> OuterResult("", null)
        }
    }

    // Consecutive headers, paragraphs and empty lines are merged into one text view;
    // other blocks are stacked in a column layout.
    fun accept(nodes: List<Node>): OuterResult {
        var column: FunViewGroup? = null
        var currentTextView: FunTextView? = null
        var currentText = ""
        var tViewTextBuilder = ""
        var lastLineStart = 0
        for (node in nodes) {
            // Single empty lines are dropped; only runs of two or more add text or spacing.
            if (node is EmptyLinesNode && node.number <= 1) continue
            if (node is HeaderNode
                || node is ParagraphNode
                || node is EmptyLinesNode
            ) {
                val tViewTVBuilder: String
                // A new text view restarts the merged text and the offset at 0. Joining an
                // existing view adds a newline, which lastLineStart counts so it points at where
                // this node's text starts. For "ab" then "cd" the offsets are 0 and 3, the text is
                // "ab\ncd", and lastLineStart ends at 5.
                if (currentTextView == null) {
                    currentTextView = ViewCreateHelper.createBaseTextView(context.treeContent)
                    tViewTVBuilder = ""
                    lastLineStart = 0
                } else {
                    tViewTVBuilder = "$tViewTextBuilder\n"
                    lastLineStart += 1
                }
                // Later blocks reuse the attribute stored by the first, so every merged block
                // shares one base attribute.
                val inlineAttr = currentTextView.textDescription?.textAttr
                    ?: ViewCreateHelper.buildBaseTextAttr(context.attrStyle)

                val r = outerAsInlineVisitor.accept(currentTextView, node, lastLineStart, inlineAttr)
                tViewTextBuilder = "$tViewTVBuilder${r.text}"
                lastLineStart += r.text.length
                // The description is updated in place: originContent is replaced by the whole
                // merged text, while spans from each node pile up.
                val td = currentTextView.textDescription ?: TextDescription()
                td.originContent = tViewTextBuilder
                td.textAttr = inlineAttr
                if (r.spans != null) {
                    td.spanTextDescList.addAll(r.spans!!)
                }
                currentTextView.textDescription = td
            } else {
                // The column is created lazily, so a run made only of text blocks returns the bare
                // text view.
                if (column == null) {
                    column = ViewCreateHelper.createBaseColumnLayout(context.treeContent)
                }
                // The pending text view is flushed before the block to keep order, and its text
                // joins currentText with no separator. Clearing it makes the next text node start
                // a fresh view.
                if (currentTextView != null) {
                    checkAndAddListener(currentTextView)
                    currentText = "$currentText$tViewTextBuilder"
                    column.addChild(
                        currentTextView,
                        LinearLayoutParams(
                            currentTextView.layoutParams!!
                        )
                    )
                    currentTextView = null
                }
                // Recursive single-node dispatch. An unknown kind adds no view, but by this point
                // it has already forced the column to exist.
                val r = accept(node)
                currentText = "$currentText${r.text}"
                if (r.view != null) {
                    column.addChild(r.view!!, LinearLayoutParams(r.view!!.layoutParams!!))
                }
            }
        }

        // The last text view is never flushed inside the loop, so it is added here.
        if (column != null) {
            if (currentTextView != null) {
                checkAndAddListener(currentTextView)
                currentText = "$currentText$tViewTextBuilder"
                column.addChild(
                    currentTextView,
                    LinearLayoutParams(
                        currentTextView.layoutParams!!
                    )
                )
            }
            return OuterResult(text = currentText, view = column)
        } else if (currentTextView != null) {
            currentText = "$currentText$tViewTextBuilder"
            checkAndAddListener(currentTextView)
            return OuterResult(
                text = currentText,
                view = currentTextView
            )
        }

        // Reached for an empty list or one holding only single empty lines.
        return OuterResult("", null)
    }

    /**
     * Touch binding is called once for every LINK, AT or AT_LONG span found. A view with no
     * description or no such spans gets nothing.
     */
    private fun checkAndAddListener(tv: FunTextView) {
        val spans = tv.textDescription?.spanTextDescList
        spans?.forEach {
            val subTextExtData = it.extendData as? SubTextExtData
            if (subTextExtData?.type == SubTextType.LINK
                || subTextExtData?.type == SubTextType.AT
                || subTextExtData?.type == SubTextType.AT_LONG
            ) {
                TouchHelper.bindSubTextTouchToTree(tv)
            }
        }
    }

    /**
     * Bold and text size come from the matching h-style. The size string is resolved by
     * textSizeExpression, and the first element of the result is used as a Float.
     */
    private fun acceptHeaderNode(node: HeaderNode): OuterResult {
        val tv = ViewCreateHelper.createBaseTextView(context.treeContent)
        val style = getTextStyle(node.size)
        val attr = ViewCreateHelper.buildBaseTextAttr(context.attrStyle).apply {
            boldStyle = style.isBoldStyle
            updateTextSize(
                ViewCreateHelper.textSizeExpression
                    .calculateTextSize(style.textSize).first.toFloat()
            )
        }

        return commonAddChildToTextView(tv, attr, node.nodes)
    }

    /**
     * Builds a padded text view with a rounded background. Text colour is derived from the
     * background colour so both follow dark mode.
     */
    private fun acceptCodeBlockNode(node: CodeBlockNode): OuterResult {
        val tv = ViewCreateHelper.createBaseTextView(context.treeContent)
        ViewCreateHelper.sizeExpression.calculate(Res.get(1342177341)).toInt()
        val paddingHorizontal =
            ViewCreateHelper.sizeExpression.calculate("6dp").toInt()
        val paddingVertical =
            ViewCreateHelper.sizeExpression.calculate("8dp").toInt()

        tv.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        val attr = ViewCreateHelper.buildBaseTextAttr(context.attrStyle)
        val backgroundColor = ColorHelper.parseColorWithDarkMode("#0A000000")
        attr.textColor = ColorHelper.parseTextColorWithDarkMode(
            "#FFFF6963",
            backgroundColor
        )
        val oRet = inlineVisitor.accept(tv, node.nodes, 0, attr)
        // The created text view must already carry a nodeAttribute, or this assertion throws.
        tv.nodeAttribute!!.backgroundRadius =
            ViewCreateHelper.sizeExpression.calculate("3dp").toInt()
        tv.nodeAttribute!!.backgroundColor.set(backgroundColor)
        return updateTextNode(tv, attr, oRet)
    }

    /**
     * The context is flagged before anything is built. The row holds a decorative view, sized,
     * spaced and coloured from resources, followed by the quote's blocks.
     */
    private fun acceptBlockQuoteNode(node: BlockQuoteNode): OuterResult {
        context.setHasQuote()
        val layout = ViewCreateHelper.createBaseLinearLayout(context.treeContent)
        layout.orientation = 0
        val mainView = ViewCreateHelper.createBaseEmptyView(context.treeContent)
        mainView.layoutParams = LayoutParams(
            ViewCreateHelper.sizeExpression.calculate(Res.get(1342177349)).toInt(),
            -1
        ).apply {
            marginLeft = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177344))
                .toInt()
            marginRight = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177345))
                .toInt()
            marginTop = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177346))
                .toInt()
            marginBottom = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177347))
                .toInt()
        }
        mainView.nodeAttribute = NodeAttribute().apply {
            backgroundColor.set(ColorHelper.parseColorWithDarkMode(Res.get(
                1342177294)))
            backgroundRadius = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177348)).toInt()
        }
        // Nested blocks go through the same merging as top-level ones. Only their text is
        // returned, because the decorative view adds none.
        val oRet = accept(node.nodes)

        layout.addChild(mainView, LinearLayoutParams(mainView.layoutParams!!))
        if (oRet.view != null) {
            layout.addChild(oRet.view!!, LinearLayoutParams(oRet.view!!.layoutParams!!))
        }

        return OuterResult(oRet.text, layout)
    }

    private fun acceptParagraphNode(node: ParagraphNode): OuterResult {
        return commonAddChildToTextView(
            ViewCreateHelper.createBaseTextView(context.treeContent),
            ViewCreateHelper.buildBaseTextAttr(context.attrStyle),
            node.nodes
        )
    }

    /**
     * The spacer is one regular text size tall, clamped at 0, whatever the count. The text holds
     * one newline per line, so number 3 gives three newlines.
     */
    private fun acceptEmptyLineNode(node: EmptyLinesNode): OuterResult {
        val textSize =
            ViewCreateHelper.textSizeExpression.calculateTextSize(PR.text.textSize).first.toInt().coerceAtLeast(0)
        val padTop = textSize
        val tv = ViewCreateHelper.createBaseEmptyView(context.treeContent)
        tv.layoutParams = LayoutParams(
            -1,
            padTop
        )
        val ret = StringBuilder()
        for (i in 0 until node.number) {
            ret.append("\n")
        }
        return OuterResult(ret.toString(), tv)
    }

    /**
     * Inline content starts at offset 0 because the view holds only this block.
     */
    private fun commonAddChildToTextView(
        tv: FunTextView,
        attr: TextAttr,
        nodes: List<Node>
    ): OuterResult {
        val res = inlineVisitor.accept(tv, nodes, 0, attr)
        return updateTextNode(tv, attr, res)
    }

    /**
     * Replaces any existing description with a new one holding the given attribute and text. It
     * then appends the inline spans and checks them for touch handling.
     */
    private fun updateTextNode(
        tv: FunTextView,
        tvAttr: TextAttr,
        oRet: InlineResult
    ): OuterResult {
        tv.textDescription = TextDescription().apply {
            textAttr = tvAttr
            originContent = oRet.text
        }

        oRet.spans?.let {
            tv.textDescription?.spanTextDescList?.addAll(it)
        }
        checkAndAddListener(tv)

        return OuterResult(text = oRet.text, view = tv)
    }
}
