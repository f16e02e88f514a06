package com.tencent.wxfun.platform.layout

/** A measured size; the top byte of each side may carry the too-small state bit. */
class MeasureResult(var measureWidth: Int = 0, var measureHeight: Int = 0) {

    /** The state bits of both sides, the height's shifted down by 16 as in android.view.View. */
    val measureState: Int
        get() = (measureWidth and -0x1000000) or ((measureHeight shr 16) and 0xff00)

    override fun toString(): String = "MeasureResult($measureWidth, $measureHeight)"
}
