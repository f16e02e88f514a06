/*
 * Keeps the BaseImageImpl defaults, adding only a widthHeightRadio of "1.777778".
 */
package com.tencent.wxfun.json.style.impl.component

class ImageImplInColumn : BaseImageImpl() {
    override val widthHeightRadio: String
        get() = "1.777778"
}
