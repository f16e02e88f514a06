package com.tencent.wxfun.krakdown.block

import com.tencent.wxfun.krakdown.BlockParser
import com.tencent.wxfun.krakdown.BlockRule
import com.tencent.wxfun.krakdown.EMPTY_PARSE_NODE_RESULT
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.ParseNodeResult
import com.tencent.wxfun.krakdown.block.node.BlockQuoteNode

/**
 * 引用匹配
 * Consecutive lines starting with '>'; without the marker (and one space after it) they are
 * parsed by [parser] into the quote's children.
 */
class BlockQuoteRule : BlockRule {
    lateinit var parser: BlockParser

    override fun generate(input: List<String>): ParseNodeResult {
        val lines = input.takeWhile { it.trimStart().startsWith('>') }
        if (lines.isEmpty()) {
            return EMPTY_PARSE_NODE_RESULT
        }
        val content = lines.map { it.trimStart().removePrefix(">").removePrefix(" ") }
        return ParseNodeResult(listOf(BlockQuoteNode(parser.parse(dropTailElements(content) { it.isBlank() }))), lines.size)
    }

    override fun postProcessOutput(nodes: MutableList<Node>) {
    }
}
