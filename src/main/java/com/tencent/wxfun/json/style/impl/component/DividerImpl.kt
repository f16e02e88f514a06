/*
 * Divider one physical pixel high, with a background in #AARRGGBB form: black with partial alpha.
 */
package com.tencent.wxfun.json.style.impl.component

import com.tencent.wxfun.json.style.declare.component.DividerDeclare

class DividerImpl : DividerDeclare {
    override val height: String
        get() = "1px"
    override val background: String
        get() = "#26000000"
}
