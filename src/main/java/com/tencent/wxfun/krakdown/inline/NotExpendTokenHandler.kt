/*
 * Fallback handler that emits any token's raw source as text, merging it into a trailing TextNode,
 * and always consumes one token.
 */
package com.tencent.wxfun.krakdown.inline

class NotExpendTokenHandler : InlineTokenHandler {
    override fun handleToken(
        parser: InlineParser,
        index: Int,
        tokens: List<InlineToken>,
        result: MutableList<InlineNode>
    ): Int {
        val handleToken = tokens[index]
        if (result.size > 0 && result.last() is TextNode) {
            (result.last() as TextNode).text += handleToken.toSrc()
        } else {
            result.add(TextNode(handleToken.toSrc()))
        }
        return 1
    }
}
