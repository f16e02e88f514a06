/*
 * Computes scale factors between two sizes, each packed in a Long and unpacked by ImageSizeUtil.
 */
package unnamed

// 取宽高中较大的缩放系数
fun getMaxScale(srcSize: Long, dstSize: Long): Float {
    return maxOf(
        getHeightScale(srcSize, dstSize),
        getWidthScale(srcSize, dstSize)
    )
}

// 取宽高中较小的缩放系数
fun getMinScale(srcSize: Long, dstSize: Long): Float {
    return minOf(
        getHeightScale(srcSize, dstSize),
        getWidthScale(srcSize, dstSize)
    )
}

/**
 * Divides destination by source as a float, so widths 100 to 200 give 2.0. A zero source width
 * gives Infinity or NaN instead of throwing.
 */
fun getWidthScale(srcSize: Long, dstSize: Long) =
    (ImageSizeUtil.getWidth(dstSize) / ImageSizeUtil.getWidth(srcSize).toFloat())

fun getHeightScale(srcSize: Long, dstSize: Long) =
    (ImageSizeUtil.getHeight(dstSize) / ImageSizeUtil.getHeight(srcSize).toFloat())
