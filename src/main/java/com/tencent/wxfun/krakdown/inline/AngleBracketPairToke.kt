/*
 * Combined token for an angle-bracketed tag that records an open or close kind, a tag name and its
 * attributes; when it builds its content, it drops bracket tokens and empty tokens from both ends.
 */
package com.tencent.wxfun.krakdown.inline

class AngleBracketPairToke : CombineToken() {
    companion object {
        const val open = 1
        const val close = 2
    }

    /**
     * Holds either open or close from the companion constants and starts as open.
     */
    var type = open
    var name = ""
    val attrs = HashMap<String, String>()

    override fun needStrip(token: InlineToken): Boolean = token is AngleBracketToken || token is EmptyToken

    override fun toString(): String {
        return "AngleBracketPairToke[" + super.toString() + "]"
    }


}
