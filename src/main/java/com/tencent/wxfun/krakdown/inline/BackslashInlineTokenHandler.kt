/*
 * Handler that consumes one BackslashToken and adds no node to the result.
 */
package com.tencent.wxfun.krakdown.inline

class BackslashInlineTokenHandler : InlineTokenHandler {
    override fun handleToken(
        parser: InlineParser,
        index: Int,
        tokens: List<InlineToken>,
        result: MutableList<InlineNode>
    ): Int {
        val token = tokens[index]
        // Because no node is added, the backslash token itself never reaches the parsed output.
        return if (token is BackslashToken) {
            1
        } else {
            0
        }
    }
}
