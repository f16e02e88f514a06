/*
 * Inline token built from a sequence of child tokens, where each child's source is appended to
 * this token's own source as the child is added. toSrc joins the sources of all children.
 * toContent does the same but skips leading and trailing children that the subclass's needStrip
 * selects. toString lists each child for debugging.
 */
package com.tencent.wxfun.krakdown.inline

abstract class CombineToken : InlineToken() {
    private val cTokens = mutableListOf<InlineToken>()
    fun getTokens(): List<InlineToken> {
        return cTokens
    }

    fun addToken(token: InlineToken) {
        cTokens.add(token)
        // Keeps the inherited source text in step with the child list so that the two always grow
        // together.
        addSrc(token.toSrc())
    }

    fun addToken(tokens: List<InlineToken>) {
        cTokens.addAll(tokens)
        tokens.forEach {
            addSrc(it.toSrc())
        }
    }

    /**
     * toContent 时首尾的该 token 是否需要去掉
     */
    abstract fun needStrip(token: InlineToken): Boolean

    fun toContent(): String {
        var first = 0
        var end = cTokens.size - 1
        while (first < cTokens.size) {
            val it = cTokens[first]
            if (!needStrip(it)) {
                break
            }
            first++
        }
        // Scans from the back, and if every child was stripped, end falls below first.
        while (end >= 0) {
            val it = cTokens[end]
            if (!needStrip(it)) {
                break
            }
            end--
        }
        val sb = StringBuilder()
        // For example, if all three children are stripped, first ends at 3 and end at -1, so the
        // result is an empty string.
        if (first <= end) {
            for (i in first..end) {
                sb.append(cTokens[i].toSrc())
            }
        }
        return sb.toString()
    }

    override fun toSrc(): String {
        val sb = StringBuilder()
        cTokens.forEach {
            sb.append(it.toSrc())
        }
        return sb.toString()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        cTokens.forEach {
            sb.append("$it  ")
        }
        return sb.toString()
    }
}
