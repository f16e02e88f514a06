/*
 * Fixed button dimensions: 12dp horizontal and 8dp vertical padding, and a 64dp minimum width, so
 * short labels still get a usable button.
 */
package com.tencent.wxfun.json.style.impl.component

import com.tencent.wxfun.json.style.declare.component.ButtonDeclare

class ButtonImpl : ButtonDeclare {
    override val paddingHorizontal: String
        get() = "12dp"
    override val paddingVertical: String
        get() = "8dp"
    override val minWidth: String
        get() = "64dp"
}
