package com.tencent.wxfun.krakdown.block

import com.tencent.wxfun.krakdown.BlockRule
import com.tencent.wxfun.krakdown.EMPTY_PARSE_NODE_RESULT
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.ParseNodeResult
import com.tencent.wxfun.krakdown.block.node.CodeBlockNode
import com.tencent.wxfun.krakdown.inline.InlineParser
import com.tencent.wxfun.krakdown.inline.TextNode

/**
 * 代码块匹配
 * Lines between a "```language" line and a closing "```" line, kept as raw text; an unclosed
 * fence runs to the end of the input. The parser is kept for the rules' common shape; code is
 * never parsed inline.
 */
class FencedCodeBlockRule(@Suppress("unused") private val inlineParser: InlineParser) : BlockRule {
    override fun generate(input: List<String>): ParseNodeResult {
        val first = input[0].trimStart()
        if (!first.startsWith(FENCE)) {
            return EMPTY_PARSE_NODE_RESULT
        }
        val end = (1 until input.size).firstOrNull { input[it].trim() == FENCE }
        val code = input.subList(1, end ?: input.size).joinToString("\n")
        val node = CodeBlockNode(listOf(TextNode(code)), first.removePrefix(FENCE).trim())
        return ParseNodeResult(listOf(node), if (end == null) input.size else end + 1)
    }

    override fun postProcessOutput(nodes: MutableList<Node>) {
    }

    private companion object {
        const val FENCE = "```"
    }
}
