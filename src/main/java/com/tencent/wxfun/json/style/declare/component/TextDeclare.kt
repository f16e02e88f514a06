/*
 * Declares text line values, colour and size, each as a string.
 */
package com.tencent.wxfun.json.style.declare.component

interface TextDeclare {
    val lineMulti: String
    val lineExtra: String
    val textColor: String
    val textSize: String
}
