/*
 * Declares a divider's height and background colour, both as strings.
 */
package com.tencent.wxfun.json.style.declare.component

interface DividerDeclare {
    val height: String
    val background: String
}
