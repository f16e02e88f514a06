/*
 * A LayoutParams subclass with no fields of its own; copies keep the subclass type.
 */
package com.tencent.wxfun.platform.layout.divide

import com.tencent.wxfun.platform.layout.LayoutParams

class DivideLayoutParams : LayoutParams {
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: LayoutParams) : super(source)

    /**
     * Without this override, a copy made in applyLayoutParams would come back as a plain
     * LayoutParams.
     */
    override fun copyLayoutParams(): LayoutParams = DivideLayoutParams(this)
}
