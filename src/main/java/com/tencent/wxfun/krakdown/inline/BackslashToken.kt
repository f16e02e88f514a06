/*
 * Inline token for a backslash whose toString prints its source text for debugging.
 */
package com.tencent.wxfun.krakdown.inline

class BackslashToken : InlineToken() {
    override fun toString(): String {
        return "BackslashToken[" + toSrc() + "]"
    }
}
