/*
 * Token for a run of one repeated emphasis character, keeping that character and the length of the
 * run.
 */
package com.tencent.wxfun.krakdown.inline

/**
 * 表示一个EmphasisToken
 */
data class EmphasisInlineToken(val char: Char, var count: Int) : InlineToken() {
    override fun toString(): String {
        return "EmphasisInlineToken[" + toSrc() + "]"
    }
}
