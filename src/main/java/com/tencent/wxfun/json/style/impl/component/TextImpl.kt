/*
 * Fixed text values: lineMulti "1", lineExtra 4dp, fully opaque black colour and a 16sp,
 * scale-independent text size.
 */
package com.tencent.wxfun.json.style.impl.component

import com.tencent.wxfun.json.style.declare.component.TextDeclare

class TextImpl : TextDeclare {
    override val lineMulti: String
        get() = "1"
    override val lineExtra: String
        get() = "4dp"
    override val textColor: String
        get() = "#FF000000"
    override val textSize: String
        get() = "16sp"
}
