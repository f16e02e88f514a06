/*
 * Collapses a run of leading empty lines into one EmptyLinesNode; a non-empty first line yields
 * EMPTY_PARSE_NODE_RESULT.
 */
package com.tencent.wxfun.krakdown.block

import com.tencent.wxfun.krakdown.BlockRule
import com.tencent.wxfun.krakdown.EMPTY_PARSE_NODE_RESULT
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.ParseNodeResult
import com.tencent.wxfun.krakdown.block.node.EmptyLinesNode

/**
 * 空行匹配
 */
class EmptyLinesRule : BlockRule {
    override fun generate(input: List<String>): ParseNodeResult {
        // Only zero-length strings count, so a line of spaces ends the run: ["", "", "a"] gives 2.
        val emptyLines = input.takeWhile { it.isEmpty() }
        return if (emptyLines.isNotEmpty()) {
            val size = emptyLines.size
            ParseNodeResult(listOf(EmptyLinesNode(size)), size)
        } else {
            EMPTY_PARSE_NODE_RESULT
        }
    }

    override fun postProcessOutput(nodes: MutableList<Node>) {
    }
}
