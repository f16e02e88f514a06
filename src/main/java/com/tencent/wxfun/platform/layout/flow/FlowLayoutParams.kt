/*
 * Layout parameters for flow layouts that add no fields of their own and copy through the source
 * constructor.
 */
package com.tencent.wxfun.platform.layout.flow

import com.tencent.wxfun.platform.layout.LayoutParams

class FlowLayoutParams : LayoutParams {
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: LayoutParams) : super(source)

    override fun copyLayoutParams(): LayoutParams = FlowLayoutParams(this)
}
