/*
 * Pairs an emphasis token with the next emphasis token that uses the same character, then wraps
 * the tokens between them in a style node. handleToken finds the closing token and copies the
 * tokens in between. makeNode then chooses the node type from the smaller of the two run lengths.
 * Extra marker characters on either side are put back as text around the children before the
 * parser parses them recursively.
 */
package com.tencent.wxfun.krakdown.inline

import kotlin.math.min

class EmphasisTokenHandler : InlineTokenHandler {
    /**
     * Builds the character repeated count times, so a count of zero or less gives an empty string.
     */
    private fun getStrByChar(char: Char, count: Int): String {
        val sb = StringBuilder()
        for (i in 0 until count) {
            sb.append(char)
        }
        return sb.toString()
    }

    private fun makeNode(
        parser: InlineParser, char: Char, prevNumber: Int,
        followNumber: Int,
        childToken: MutableList<InlineToken>
    ): InlineNode {
        // For example, an opening run of 2 and a closing run of 3 give maxDepth 2, which makes a
        // bold node with one '*' added back as text at the end.
        val maxDepth = min(prevNumber, followNumber)

        // 多出的符号作为文本补回子内容首尾
        fun getchildContent(depth: Int): List<InlineNode> {
            if (prevNumber > depth) {
                InlineUtil.addTextAtFirst(childToken, getStrByChar(char, prevNumber - depth))
            }
            if (followNumber > depth) {
                InlineUtil.addText(childToken, getStrByChar(char, followNumber - depth))
            }
            return parser.parse(childToken)
        }
        return when {
            char == '*' && maxDepth == 1 -> {
                EmStyleNode(getchildContent(1))
            }
            char == '*' && maxDepth == 2 -> {
                BoldStyleNode(getchildContent(2))
            }
            // Runs of three or more use depth 3, so opening and closing counts of 4 and 5 put back
            // one leading '*' and two trailing '*' as text.
            char == '*' && maxDepth >= 3 -> {
                EmBoldStyleNode(getchildContent(3))
            }
            // Backticks and every other character use the full shared count as depth, so only the
            // excess of the longer run becomes text.
            char == '`' -> {
                PreformattedStyleNode(getchildContent(maxDepth))
            }
            else -> {
                BoldStyleNode(getchildContent(maxDepth))
            }
        }
    }

    private fun scanForwardMatching(
        input: List<InlineToken>, start: Int,
        token: InlineToken
    ): Int {
        var j = start
        // Returns the first index at or after start whose token has the same emphasis character,
        // or -1 when there is none.
        while (j < input.size) {
            val unknow = input[j]
            if (compare(token, unknow)) {
                return j
            }
            j++
        }
        return -1
    }

    override fun handleToken(
        parser: InlineParser, index: Int,
        tokens: List<InlineToken>,
        result: MutableList<InlineNode>
    ): Int {
        val token = tokens[index]
        if (token is EmphasisInlineToken) {
            val currentIndex: Int = index + 1
            val foundIndex: Int = scanForwardMatching(tokens, currentIndex, token)
            if (foundIndex >= 0) {
                val currentEmphasis = token
                val anotherEmphasis: EmphasisInlineToken = tokens[foundIndex] as EmphasisInlineToken
                val char: Char = currentEmphasis.char
                val childToken = ArrayList<InlineToken>()
                // Copies the inner tokens into a new list so that the text added in makeNode does
                // not change the caller's token list.
                childToken.addAll(tokens.subList(currentIndex, foundIndex))
                result.add(
                    makeNode(
                        parser,
                        char, currentEmphasis.count, anotherEmphasis.count, childToken
                    )
                )

                // Consumes the opening token, the inner tokens and the closing token, so index 2
                // matched at 5 returns 4.
                return foundIndex + 1 - index
            }
        }
        // Returns 0 when the token is not an emphasis token or when no matching partner follows
        // it.
        return 0
    }

    /**
     * Matches only emphasis tokens that use the same character, while their run lengths may
     * differ.
     */
    private fun compare(token: InlineToken, token1: InlineToken): Boolean {
        return token is EmphasisInlineToken && token1 is EmphasisInlineToken && token.char == token1.char
    }
}
