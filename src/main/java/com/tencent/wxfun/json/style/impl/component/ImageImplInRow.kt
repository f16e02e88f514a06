/*
 * Keeps the BaseImageImpl defaults, with the same widthHeightRadio as ImageImplInColumn.
 */
package com.tencent.wxfun.json.style.impl.component

class ImageImplInRow : BaseImageImpl() {
    override val widthHeightRadio: String
        get() = "1.777778"
}
