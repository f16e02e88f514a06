/*
 * Layout parameters for frame layouts with no extra fields; copies are made through the source
 * constructor.
 */
package com.tencent.wxfun.platform.layout.frame

import com.tencent.wxfun.platform.layout.LayoutParams

class FrameLayoutParams : LayoutParams {
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: LayoutParams) : super(source)

    override fun copyLayoutParams(): LayoutParams = FrameLayoutParams(this)
}
