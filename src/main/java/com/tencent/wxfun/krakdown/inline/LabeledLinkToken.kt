/*
 * Token holding a link's url and its label text as separate strings.
 */
package com.tencent.wxfun.krakdown.inline

data class LabeledLinkToken(val url: String, val label: String) : InfoToken() {
    override fun toString(): String {
        return "SmallBracketPairToke[${toSrc()}]"
    }
}
