/*
 * Base for inline tokens, accumulating the raw source characters each token was built from.
 */
package com.tencent.wxfun.krakdown.inline

//行内关键字单元
abstract class InlineToken {
    //src:token拆分前的源文本
    private val src = StringBuilder()
    open fun toSrc(): String = src.toString()

    fun addSrc(c: Char) {
        src.append(c)
    }

    fun addSrc(str: String) {
        src.append(str)
    }
}
