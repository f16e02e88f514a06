/*
 * Plain-text inline token whose debug string wraps its accumulated source text.
 */
package com.tencent.wxfun.krakdown.inline

class InlineTextToken : InlineToken() {

    override fun toString(): String {
        return "InlineTextToken[${toSrc()}]"
    }
}
