/*
 * Handler contract: turn the token at index into result nodes and return the count consumed.
 */
package com.tencent.wxfun.krakdown.inline

interface InlineTokenHandler {
    fun handleToken(parser: InlineParser, index: Int, tokens: List<InlineToken>, result: MutableList<InlineNode>): Int
}
