/*
 * Converts a UToken into an UnderlineNode by parsing its inner tokens; returns 0 for any other
 * token.
 */
package com.tencent.wxfun.krakdown.inline

class UTokenHandler : InlineTokenHandler {
    override fun handleToken(
        parser: InlineParser,
        index: Int,
        tokens: List<InlineToken>,
        result: MutableList<InlineNode>
    ): Int {
        val token = tokens[index]
        if (token is UToken) {
            result.add(UnderlineNode(parser.parse(token.node)))
            return 1
        }
        return 0
    }
}
