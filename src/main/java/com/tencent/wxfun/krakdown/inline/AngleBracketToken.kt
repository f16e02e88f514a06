/*
 * Inline token for a single angle bracket, where type holds either left or right from the
 * companion constants.
 */
package com.tencent.wxfun.krakdown.inline

class AngleBracketToken(
    var type: Int
) : InlineToken() {
    companion object {
        const val left = 1
        const val right = 2
    }

    override fun toString(): String {
        return "AngleBracketToken[" + toSrc() + "]"
    }
}
