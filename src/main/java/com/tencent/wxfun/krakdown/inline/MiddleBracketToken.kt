/*
 * Single middle bracket token; type holds left (1) or right (2) from the companion constants.
 */
package com.tencent.wxfun.krakdown.inline

class MiddleBracketToken(var type: Int) : InlineToken() {
    companion object {
        const val left = 1
        const val right = 2
    }

    override fun toString(): String {
        return "MiddleBracketToken[${toSrc()}]"
    }
}
