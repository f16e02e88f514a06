package com.tencent.wxfun.krakdown.inline

/** A run of [count] '=' characters. */
class EqualToken(var count: Int) : InlineToken() {
    override fun toString(): String {
        return "EqualToken[${toSrc()}]"
    }
}
