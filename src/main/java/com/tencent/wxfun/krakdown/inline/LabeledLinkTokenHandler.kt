/*
 * Turns a link token into an AnchorNode whose children come from passing the label back through
 * the parser; returns 0 for any other token.
 */
package com.tencent.wxfun.krakdown.inline

class LabeledLinkTokenHandler : InlineTokenHandler {
    override fun handleToken(
        parser: InlineParser,
        index: Int,
        tokens: List<InlineToken>,
        result: MutableList<InlineNode>
    ): Int {
        val token = tokens[index]
        if (token is LabeledLinkToken) {
            result.add(AnchorNode(parser.parse(token.label), token.url))
            return 1
        }
        return 0
    }
}
