/*
 * Combined token for a middle bracket pair, whose needStrip marks bracket tokens and EmptyTokens
 * for stripping.
 */
package com.tencent.wxfun.krakdown.inline

class MiddleBracketPairToke : CombineToken() {
    override fun needStrip(token: InlineToken): Boolean {
        return token is MiddleBracketToken || token is EmptyToken
    }

    override fun toString(): String {
        return "MiddleBracketPairToke[${super.toString()}]"
    }
}
