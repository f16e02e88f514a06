/*
 * Info token that carries a mention's user id and short flag and is compared by value as a data
 * class.
 */
package com.tencent.wxfun.krakdown.inline

data class AtPersonToken(val userId: String, val isShort: Boolean) : InfoToken() {
    override fun toString(): String {
        return "AtPersonToken[" + toSrc() + "]"
    }
}
