/*
 * Turns a plain-text token into output text, merging it into a trailing TextNode so that
 * consecutive text stays one node.
 */
package com.tencent.wxfun.krakdown.inline

class InlineTextTokenHandler : InlineTokenHandler {
    override fun handleToken(
        parser: InlineParser,
        index: Int,
        tokens: List<InlineToken>,
        result: MutableList<InlineNode>
    ): Int {
        val handleToken = tokens[index]
        return if (handleToken is InlineTextToken) {
            // Appending to the last TextNode instead of adding a new one keeps adjacent text
            // merged, e.g. result [TextNode("a")] plus token "b" gives [TextNode("ab")].
            if (result.size > 0 && result.last() is TextNode) {
                (result.last() as TextNode).text += handleToken.toSrc()
            } else {
                result.add(TextNode(handleToken.toSrc()))
            }
            // Returns the number of tokens consumed; 0 tells the caller this token is not text.
            1
        } else 0
    }
}
