/*
 * Integer tags that select which provider factory WxFunDSLEngine uses.
 */
package com.tencent.wxfun.provider

object DSLType {
    const val DEFAULT = 0

    const val BINARY_TREE = 1
}
