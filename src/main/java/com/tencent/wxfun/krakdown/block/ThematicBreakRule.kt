package com.tencent.wxfun.krakdown.block

import com.tencent.wxfun.krakdown.BlockRule
import com.tencent.wxfun.krakdown.EMPTY_PARSE_NODE_RESULT
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.ParseNodeResult
import com.tencent.wxfun.krakdown.block.node.ThematicBreakNode

/**
 * 匹配水平分隔线
 * A line consisting of 0-3 spaces of indentation, followed by a sequence of three or more matching -, _, or * characters,
 * each followed optionally by any number of spaces,
 * forms a thematic break.
 */
class ThematicBreakRule : BlockRule {
    override fun generate(input: List<String>): ParseNodeResult {
        val inputStr = input[0]
        // Each marker is tried alone, so mixed markers like "-*-" never match.
        val isMatched = matches(inputStr, '-') || matches(inputStr, '_') || matches(inputStr, '*')
        return if (isMatched)
            ParseNodeResult(listOf(ThematicBreakNode), 1)
        else
            EMPTY_PARSE_NODE_RESULT
    }

    override fun postProcessOutput(nodes: MutableList<Node>) {
    }

    /**
     * Only this marker and spaces may appear. More than 3 spaces before the first marker fails;
     * spaces after it are unlimited. "   - - -" matches, "    ---" does not.
     */
    private fun matches(input: String, char: Char): Boolean {
        var found = 0
        var markFound = false
        var emptyChars = 0
        var i = 0
        while (i < input.length) {
            val ch = input[i]
            when (ch) {
                char -> {
                    found++
                    markFound = true
                }
                ' ' -> {
                    if (!markFound) {
                        emptyChars++
                    }
                    if (emptyChars > 3) {
                        return false
                    }
                }
                else -> return false
            }
            i++
        }
        // An empty line or "--" fails here.
        return found >= 3
    }
}
