package com.tencent.wxfun.platform.api

/** Measures an image view from its image's size or a width / height ratio. */
interface IImageMeasureFunction : IMeasureFunction {
    fun updateWidthHeightRadio(widthHeightRadio: Float)

    fun updateImageSize(imageWidth: Int, imageHeight: Int)
}
