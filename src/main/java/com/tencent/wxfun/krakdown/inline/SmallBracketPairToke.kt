/*
 * Combined token for a small bracket pair, whose needStrip marks bracket tokens and EmptyTokens
 * for stripping.
 */
package com.tencent.wxfun.krakdown.inline

class SmallBracketPairToke : CombineToken() {
    override fun needStrip(token: InlineToken): Boolean {
        return token is SmallBracketToken || token is EmptyToken
    }

    override fun toString(): String {
        return "SmallBracketPairToke[${super.toString()}]"
    }
}
