/*
 * Turns an AtPersonToken found at the given index into an AtPersonNode and adds it to the result.
 */
package com.tencent.wxfun.krakdown.inline

class AtPersonTokenHandler : InlineTokenHandler {
    override fun handleToken(
        parser: InlineParser,
        index: Int,
        tokens: List<InlineToken>,
        result: MutableList<InlineNode>
    ): Int {
        val token = tokens[index]
        if (token is AtPersonToken) {
            result.add(AtPersonNode(token.userId, token.isShort))
            // Returning 1 consumes this one token, while 0 means this handler matched nothing.
            return 1
        }
        return 0
    }
}
