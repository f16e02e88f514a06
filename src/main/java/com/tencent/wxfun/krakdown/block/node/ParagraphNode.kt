package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.inline.InlineParser
import com.tencent.wxfun.krakdown.util.KrakdownUtil

/**
 * A paragraph node.
 * A paragraph of text, with a single line end removed between adjacent lines.
 * e.g. paragraphs of text on similar lines with punctuation, markdown, etc.
 *     [text] The markdown text contained by this paragraph.
 *     [inlineParser] Inline Parser to call for reparsing updated text.
 */
class ParagraphNode(var text: String, var inlineParser: InlineParser) : Node(mutableListOf()) {
    /**
     * String representation. Includes the string of text and the children nodes' string representations.
     */
    override fun toString(): String = "ParagraphNode(text=$text,children=[${KrakdownUtil.inlineNodeListToString(nodes)}])"

    /**
     * Update the nodes in children using the inlineParser.
     */
    fun updateNodes() {
        // The constructor starts with no children, so nodes stay empty until this runs; call it
        // again after changing text or inlineParser, as the whole child list is replaced.
        this.nodes = inlineParser.parse(text)
    }
}
