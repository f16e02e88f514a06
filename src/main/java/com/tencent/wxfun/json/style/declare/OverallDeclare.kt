/*
 * Declares overall spacing and width values as unit-suffixed strings such as "12dp".
 */
package com.tencent.wxfun.json.style.declare

interface OverallDeclare {
    val paddingHorizontal: String
    val paddingVertical: String
    val intervalVertical: String
    val intervalHorizontal: String
    val intervalVerticalInner: String
    val intervalHorizontalInner: String
    val maxWidth: String
}
