/*
 * Measures an image view from the given specs, preferring a width/height ratio when one is set and
 * otherwise using the image's own size plus padding. updateWidthHeightRadio and updateImageSize
 * store state that each later measure call reads, so they must be called before measuring.
 * Computed sizes pass through sizeLimit.fixWidth and fixHeight.
 */
package com.tencent.wxfun.platform.api.default_

import com.tencent.wxfun.platform.api.IImageMeasureFunction
import com.tencent.wxfun.platform.data.FunViewPadding
import com.tencent.wxfun.platform.data.FunViewSizeLimit
import com.tencent.wxfun.platform.layout.MeasureResult

/**
 * 测量模式：0 为 UNSPECIFIED，1073741824 为 EXACTLY，Int.MIN_VALUE 为 AT_MOST
 */
class ImageDefaultMeasureFunc : IImageMeasureFunction {

    /**
     * Width divided by height; 0 or less means no ratio, so measure falls back to the image size.
     */
    private var mWHRadio: Float = 0f

    /**
     * -1 means unset; measure then counts the size as 0 before adding padding.
     */
    private var mImageWidth: Int = -1

    private var mImageHeight: Int = -1

    override fun updateWidthHeightRadio(widthHeightRadio: Float) {
        this.mWHRadio = widthHeightRadio
    }

    override fun updateImageSize(imageWidth: Int, imageHeight: Int) {
        this.mImageWidth = imageWidth
        this.mImageHeight = imageHeight
    }

    override fun measure(widthSize: Int, widthMode: Int, heightSize: Int,
                         heightMode: Int, viewPadding: FunViewPadding,
                         sizeLimit: FunViewSizeLimit): MeasureResult {
        if (mWHRadio > 0) {
            // Exact height, free width: width = ratio × height. Example: ratio 1.5, height 200
            // gives 300, limited by fixWidth and, under AT_MOST, by widthSize.
            if (widthMode != 1073741824 && heightMode == 1073741824) {
                val tmpWidth = sizeLimit.fixWidth((mWHRadio * heightSize).toInt())
                val measureWidth = when (widthMode) {
                    Int.MIN_VALUE, 1073741824 -> Math.min(widthSize, tmpWidth)
                    else -> tmpWidth
                }
                return MeasureResult(measureWidth, heightSize)
            } else if (widthMode == 1073741824 && heightMode != 1073741824) {
                // Exact width, free height: height = width / ratio, truncated; width 300 and ratio
                // 1.5 give 200.
                val tmpHeight = sizeLimit.fixHeight((widthSize / this.mWHRadio).toInt())
                val measureHeight = when (heightMode) {
                    Int.MIN_VALUE -> Math.min(heightSize, tmpHeight)
                    else -> tmpHeight
                }
                return MeasureResult(widthSize, measureHeight)
            }
        }
        // Reached with no ratio, or when both or neither mode is exact. UNSPECIFIED uses image
        // width plus horizontal padding, AT_MOST passes widthSize through fixWidth, and unknown
        // modes give 0.
        val measureWidth = when (widthMode) {
            0 -> {
                var tmpWidth = if (mImageWidth < 0) 0 else mImageWidth
                tmpWidth += viewPadding.left + viewPadding.right
                sizeLimit.fixWidth(tmpWidth)
            }
            1073741824 -> widthSize
            Int.MIN_VALUE -> sizeLimit.fixWidth(widthSize)
            else -> 0
        }

        val measureHeight = when (heightMode) {
            0, Int.MIN_VALUE -> {

                // With a ratio, height follows the final width; otherwise it is image height plus
                // vertical padding.
                var tmpHeight = if (mWHRadio > 0) {
                    (measureWidth / mWHRadio).toInt()
                } else {
                    (if (mImageHeight < 0) 0 else mImageHeight) + viewPadding.top + viewPadding.bottom
                }
                tmpHeight = sizeLimit.fixHeight(tmpHeight)

                // AT_MOST caps the result at heightSize, e.g. min(250, 200) = 200.
                when (heightMode) {
                    0 -> tmpHeight
                    // 如果最大高度限制大于图片自带高度，则采用图片默认高度
                    // 如果小于图片自带高度，则采用最大限制高度
                    else -> Math.min(tmpHeight, heightSize)
                }
            }
            1073741824 -> heightSize
            else -> 0
        }
        return MeasureResult(measureWidth, measureHeight)
    }
}
