/*
 * Turns a FontToken at the given index into a FontNode, parsing its nested tokens through the same
 * parser.
 */
package com.tencent.wxfun.krakdown.inline

class FontTokenHandler : InlineTokenHandler {
    override fun handleToken(parser: InlineParser, index: Int, tokens: List<InlineToken>, result: MutableList<InlineNode>): Int {
        val inline: InlineToken = tokens[index]
        if (inline is FontToken) {
            result.add(FontNode(inline.color, inline.background, inline.size, parser.parse(inline.node)))
        }

        // Reports one token consumed for a FontToken, and zero otherwise, when nothing was added
        // to result.
        return if (inline is FontToken) 1 else 0
    }
}
