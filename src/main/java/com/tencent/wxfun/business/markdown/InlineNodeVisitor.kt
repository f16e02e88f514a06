/*
 * Turns inline markdown nodes into one plain string plus a list of SubTextDescription spans that
 * style ranges of that string. The list form of accept walks sibling nodes and passes each one the
 * running character offset. The single-node accept picks a handler by node type. Most handlers
 * copy the incoming TextAttr, turn on one style, visit their children through the list accept, and
 * put a span covering the children's text in front of the children's spans. Code spans and
 * mentions add padding spaces, so their positions depend on the beginOfLine flag, which the list
 * walk updates after each child.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.business.utils.RobotUserConverterHelper
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.data.common.SubTextExtData
import com.tencent.wxfun.data.common.SubTextType
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.inline.AnchorNode
import com.tencent.wxfun.krakdown.inline.AtPersonNode
import com.tencent.wxfun.krakdown.inline.BoldStyleNode
import com.tencent.wxfun.krakdown.inline.DeleteNode
import com.tencent.wxfun.krakdown.inline.EmBoldStyleNode
import com.tencent.wxfun.krakdown.inline.EmStyleNode
import com.tencent.wxfun.krakdown.inline.FontNode
import com.tencent.wxfun.krakdown.inline.PreformattedStyleNode
import com.tencent.wxfun.krakdown.inline.TextNode
import com.tencent.wxfun.krakdown.inline.UnderlineNode
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.data.StateAttrList
import com.tencent.wxfun.platform.data.SubTextDescription
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.BaseAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr
import com.tencent.wxfun.utils.ColorHelper

class InlineNodeVisitor(var context: MarkdownContext) {

    /**
     * True when the next node starts a line. The list accept resets it to true and sets it again
     * after each child, so nested calls share it. The code-span and mention handlers read it
     * before they recurse.
     */
    private var beginOfLine = true

    private fun acceptTextNode(
            view: BaseFunView,
            node: TextNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        // Plain text passes through unchanged with no span of its own; its styling comes from the
        // spans of the nodes around it.
        return InlineResult(node.text, null)
    }

    private fun acceptBoldStyleNode(
            view: BaseFunView,
            node: BoldStyleNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        return commonListNodeAccept(view, node.nodes, offset, TextAttr(textAttr).apply {
            boldStyle = true
        })
    }

    private fun acceptEmStyleNode(
            view: BaseFunView,
            node: EmStyleNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        return commonListNodeAccept(view, node.nodes, offset, TextAttr(textAttr).apply {
            italicStyle = true
        })
    }

    private fun acceptPreformattedStyleNode(
            view: BaseFunView,
            node: PreformattedStyleNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        // A separating space is added in front unless the code span starts a line.
        val extendWordCount = if (beginOfLine) 0 else 1
        val bgColor = ColorHelper.parseColorWithDarkMode("#0A000000")
        val attr = TextAttr(textAttr).apply {
            textColor = ColorHelper.parseTextColorWithDarkMode("#FFFF6963", bgColor)
        }
        // The children start after the optional separating space and one padding space, so their
        // spans line up with the built text below.
        val result = accept(view, node.nodes, offset + extendWordCount + 1, attr)
        // Background and radius are set only after the children have been visited, so the children
        // were given attr with just the text colour.
        attr.backgroundColor.set(bgColor)
        attr.backgroundRadius = ViewCreateHelper.sizeExpression.calculate("3dp")
        val spaceStr = if (extendWordCount != 0) "  " else " "
        val text = "$spaceStr${result.text}  "
        val descriptor = SubTextDescription().apply {
            startPos = offset + extendWordCount
            // Example: offset 10, not at line start, children "ab" gives the text "  ab  " (six
            // characters), a start of 11 and an end of 15. At line start it gives " ab  ", a start
            // of 10 and an end of 14.
            endPos = offset + text.length - 1
            updateTextAttr(attr)
        }
        val extendSpans = mutableListOf(descriptor)
        // The wrapping span comes first, followed by any spans from the children.
        result.spans?.let { extendSpans.addAll(it) }
        return InlineResult(text, extendSpans)
    }

    private fun acceptAnchorNode(
            view: BaseFunView,
            node: AnchorNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        val attr = TextAttr(textAttr).apply {
            // The link colour is computed against the default background, not against any
            // background the enclosing attributes carry.
            textColor = ColorHelper.parseTextColorWithDarkMode("#FF267EF0", ColorHelper.getDefaultBgColor())
        }
        val result = accept(view, node.nodes, offset, attr)
        val extendSpans = ArrayList<SubTextDescription>()
        val descriptor = SubTextDescription().apply {
            startPos = offset
            endPos = offset + result.text.length
            updateTextAttr(attr)
            // The href travels with the span as link data, and the press-state selector gives the
            // link its own pressed look.
            extendData = SubTextExtData(SubTextType.LINK, node.href)
            stateAttributesID = buildPressStateId(view, attr)
        }
        extendSpans.add(descriptor)
        result.spans?.let { extendSpans.addAll(it) }
        return InlineResult(result.text, extendSpans)
    }

    private fun acceptFontNode(
            view: BaseFunView,
            node: FontNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        val attr = TextAttr(textAttr)
        val bgColor: Int
        // A background is applied only when the node names one. Otherwise the default background
        // is used only to pick a readable text colour.
        if (!node.background.isNullOrEmpty()) {
            bgColor = ColorHelper.parseColorWithDarkMode(ColorHelper.parseColor(node.background!!))
            attr.backgroundColor.set(bgColor)
        } else {
            bgColor = FunViewColorHelper.parseColor(ColorHelper.getDefaultBgColor())
        }
        if (!node.color.isNullOrEmpty()) {
            attr.textColor = ColorHelper.parseTextColorWithDarkMode(ColorHelper.parseColor(node.color!!), bgColor)
        }
        if (!node.size.isNullOrEmpty()) {
            // Only the first value of the calculated text-size pair is used.
            val textSize = ViewCreateHelper.textSizeExpression.calculateTextSize(node.size!!).first
            attr.updateTextSize(textSize.toFloat())
        }
        return commonListNodeAccept(view, node.nodes, offset, attr)
    }

    private fun acceptAtPersonNode(
            view: BaseFunView,
            node: AtPersonNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        val extendWordCount = if (beginOfLine) 0 else 1
        // This is null when the id is not in context.robotUser; the span's id then falls back to
        // an empty string.
        val userInfo = context.robotUser[node.userId]
        // The short form is used when either the node or the context asks for it.
        val isShortAt = node.isShort || context.nameNeedShort()
        val showName = RobotUserConverterHelper.getShowName(node.userId,
                context.robotUser, isShortAt, context.treeContent)
        val textAttr = TextAttr(textAttr).apply {
            // 圆角背景
            this.backgroundRadius = ViewCreateHelper.sizeExpression.calculate("3dp")
        }
        val userTextColor: Int
        if (context.myVid == userInfo?.getUserVid()) {
            textAttr.backgroundColor.set(ColorHelper.parseColorWithDarkMode("#FFE5F0FF"))
            userTextColor = ColorHelper.parseTextColorWithDarkMode("#FF267EF0", textAttr.backgroundColor.value)
        } else {
            textAttr.backgroundColor.set(ColorHelper.parseColorWithDarkMode("#FFE5F0FF"))
            userTextColor = ColorHelper.parseTextColorWithDarkMode("#FF267EF0", textAttr.backgroundColor.value)
        }
        textAttr.textColor = userTextColor
        // Example: offset 5, not at line start, name "Ann" gives the text " Ann ". The span runs
        // from 6 to 9 and covers only the name, not the added spaces.
        val space = if (beginOfLine) "" else " "
        val descriptor = SubTextDescription().apply {
            startPos = offset + extendWordCount
            endPos = offset + extendWordCount + showName.length
            updateTextAttr(textAttr)
            extendData = SubTextExtData(
                    if (isShortAt) SubTextType.AT else SubTextType.AT_LONG,
                    userInfo?.getId() ?: ""
            )
            stateAttributesID = buildPressStateId(view, textAttr)
        }
        return InlineResult("$space$showName ", mutableListOf(descriptor))
    }

    private fun acceptDeleteNode(
            view: BaseFunView,
            node: DeleteNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        val attr = TextAttr(textAttr).apply {
            deleteStyle = true
        }
        return commonListNodeAccept(view, node.nodes, offset, attr)
    }

    private fun acceptUnderlineNode(
            view: BaseFunView,
            node: UnderlineNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        val attr = TextAttr(textAttr).apply {
            underLineStyle = true
        }
        return commonListNodeAccept(view, node.nodes, offset, attr)
    }

    private fun acceptEmBoldNode(
            view: BaseFunView,
            node: EmBoldStyleNode,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        val attr = TextAttr(textAttr).apply {
            italicStyle = true
            boldStyle = true
        }
        return commonListNodeAccept(view, node.nodes, offset, attr)
    }

    fun accept(
            view: BaseFunView,
            node: Node,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        // Unknown node types give empty text and no spans, so they add nothing and do not move
        // later offsets.
        return when (node) {
            is TextNode -> acceptTextNode(view, node, offset, textAttr)
            is BoldStyleNode -> acceptBoldStyleNode(view, node, offset, textAttr)
            is EmStyleNode -> acceptEmStyleNode(view, node, offset, textAttr)
            is PreformattedStyleNode -> acceptPreformattedStyleNode(view, node, offset, textAttr)
            is AnchorNode -> acceptAnchorNode(view, node, offset, textAttr)
            is FontNode -> acceptFontNode(view, node, offset, textAttr)
            is AtPersonNode -> acceptAtPersonNode(view, node, offset, textAttr)
            is UnderlineNode -> acceptUnderlineNode(view, node, offset, textAttr)
            is DeleteNode -> acceptDeleteNode(view, node, offset, textAttr)
            is EmBoldStyleNode -> acceptEmBoldNode(view, node, offset, textAttr)
            else -> InlineResult("", null)
        }
    }

    fun accept(
            view: BaseFunView,
            nodes: List<Node>,
            offset: Int,
            textAttr: TextAttr
    ): InlineResult {
        // Each list starts as if at the beginning of a line. A nested call also overwrites the
        // flag for the caller, which then resets it after that child.
        this.beginOfLine = true
        var contents = StringBuilder()
        var extendSpans = ArrayList<SubTextDescription>()
        var curOffset = offset
        nodes.forEach { node ->
            accept(view, node, curOffset, textAttr).also { result ->
                contents.append(result.text)
                result.spans?.let { extendSpans.addAll(it) }
                // Each child's offset is the parent's offset plus the length of everything
                // appended so far.
                curOffset += result.text.length
                // Example: for the children "hi\n" then a bold node, the bold node is visited at
                // offset 3 with the flag set to true. After the bold node the flag becomes false.
                beginOfLine = node is TextNode && node.text.endsWith("\n")
            }
        }
        // The span list here is never null, though it may be empty.
        return InlineResult(contents.toString(), extendSpans)
    }

    /**
     * Registers a two-state style selector on the view's resources and returns its id. The state
     * built with flag 1 maps to the given attributes, and the state built with flag 16 maps to a
     * copy with a different background colour and radius taken from Res.
     */
    private fun buildPressStateId(view: BaseFunView, normalTextAttr: TextAttr): Int {
        val selectAttr = TextAttr(normalTextAttr).apply {
            backgroundColor.set(ColorHelper.parseColorWithDarkMode(Res.get(1342177297)))
            backgroundRadius = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177329))
        }
        val dataAttrList = HashMap<Int, BaseAttribute>()
        val normalState = FunViewState().apply {
            set(1, true)
        }
        dataAttrList[normalState.values()] = normalTextAttr
        val pressState = FunViewState().apply {
            set(16, true)
        }
        dataAttrList[pressState.values()] = selectAttr
        return view.context.resources.putStylesSelector(
                StateAttrList(dataAttrList), null)
    }

    private fun commonListNodeAccept(view: BaseFunView, nodes: List<Node>, offset: Int,
                                     attr: TextAttr): InlineResult {
        // The wrapping span covers exactly the children's text, from offset to offset plus its
        // length, and is placed ahead of the children's own spans.
        return accept(view, nodes, offset, attr).let { result ->
            val descriptor = SubTextDescription().apply {
                startPos = offset
                endPos = offset + result.text.length
                updateTextAttr(attr)
            }
            val extendSpans = mutableListOf(descriptor)
            result.spans?.let { extendSpans.addAll(it) }
            InlineResult(result.text, extendSpans)
        }

    }

}
