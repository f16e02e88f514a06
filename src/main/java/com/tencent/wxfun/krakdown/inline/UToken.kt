/*
 * Token wrapping a list of inner tokens; toString concatenates their source text.
 */
package com.tencent.wxfun.krakdown.inline

data class UToken(val node: List<InlineToken>) : InfoToken() {
    override fun toString(): String {
        val content = StringBuilder()
        node.forEach { content.append(it.toSrc()) }
        return "FontToken[$content]"
    }
}
