/*
 * Wraps one input line in a ParagraphNode; postProcessOutput joins the last two nodes with a
 * newline when both are paragraphs.
 */
package com.tencent.wxfun.krakdown.block

import com.tencent.wxfun.krakdown.BlockRule
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.ParseNodeResult
import com.tencent.wxfun.krakdown.block.node.ParagraphNode
import com.tencent.wxfun.krakdown.inline.InlineParser

/**
 * 段落匹配
 */
class ParagraphRule(private val inlineParser: InlineParser) : BlockRule {
    override fun postProcessOutput(nodes: MutableList<Node>) {
        // Only the final pair is checked: [P("a"), P("b")] becomes [P("a\nb")].
        if (nodes.size > 1) {
            val last = nodes[nodes.size - 1]
            val prev = nodes[nodes.size - 2]
            if (prev is ParagraphNode && last is ParagraphNode) {
                prev.text = prev.text + "\n" + last.text
                nodes.removeAt(nodes.size - 1)
            }
        }
    }

    override fun generate(input: List<String>): ParseNodeResult {
        // Consumes exactly the first line; empty input makes input[0] throw.
        return ParseNodeResult(listOf(ParagraphNode(input[0], inlineParser)), 1)
    }
}
