package com.tencent.wxfun.platform.layout

/** A size and a mode in one Int, with the same modes as android.view.View.MeasureSpec. */
object MeasureSpec {
    private const val MODE_SHIFT = 30
    private const val MODE_MASK = 0x3 shl MODE_SHIFT

    const val UNSPECIFIED = 0
    const val EXACTLY = 1 shl MODE_SHIFT
    const val AT_MOST = 2 shl MODE_SHIFT

    fun makeMeasureSpec(size: Int, mode: Int): Int = (size and MODE_MASK.inv()) or (mode and MODE_MASK)

    fun getMode(measureSpec: Int): Int = measureSpec and MODE_MASK

    fun getSize(measureSpec: Int): Int = measureSpec and MODE_MASK.inv()
}
