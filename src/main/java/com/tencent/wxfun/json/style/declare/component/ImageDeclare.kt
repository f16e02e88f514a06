package com.tencent.wxfun.json.style.declare.component

/**
 * widthHeightRadio is a decimal string; "1.777778" is 16/9 rounded to six places.
 */
interface ImageDeclare {
    val width: String
    val widthHeightRadio: String
    val height: String
    val radius: String
}
