/*
 * Declares button padding and minimum width as unit-suffixed dimension strings.
 */
package com.tencent.wxfun.json.style.declare.component

interface ButtonDeclare {
    val paddingHorizontal: String
    val paddingVertical: String
    val minWidth: String
}
