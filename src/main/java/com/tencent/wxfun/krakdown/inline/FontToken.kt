/*
 * Carries optional color, background and size values with nested inline tokens; toString joins the
 * nested tokens' source text inside a FontToken[...] label.
 */
package com.tencent.wxfun.krakdown.inline

data class FontToken(val color: String?, val background: String?, val size: String?, val node: List<InlineToken>) : InfoToken() {
    override fun toString(): String {
        val builder = StringBuilder()
        for (t in node) {
            builder.append(t.toSrc())
        }
        return "FontToken[$builder]"
    }
}
