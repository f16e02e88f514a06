package com.tencent.wxfun.krakdown.block

import com.tencent.wxfun.krakdown.BlockRule
import com.tencent.wxfun.krakdown.EMPTY_PARSE_NODE_RESULT
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.ParseNodeResult
import com.tencent.wxfun.krakdown.block.node.HeaderNode
import com.tencent.wxfun.krakdown.inline.InlineParser

/**
 * 标题匹配
 * One line of 1-6 '#' followed by a space or the line end; the rest is the header's inline text.
 */
class HeaderRule(private val inlineParser: InlineParser) : BlockRule {
    override fun generate(input: List<String>): ParseNodeResult {
        val line = input[0]
        val size = line.takeWhile { it == '#' }.length
        if (size !in 1..6 || (line.length > size && line[size] != ' ')) {
            return EMPTY_PARSE_NODE_RESULT
        }
        return ParseNodeResult(listOf(HeaderNode(size, inlineParser.parse(line.substring(size).trim()))), 1)
    }

    override fun postProcessOutput(nodes: MutableList<Node>) {
    }
}
