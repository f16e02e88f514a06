/*
 * Layout parameters that add a weight and a first-column alignment flag, both carried over when
 * the source is also LinearLayoutParams.
 */
package com.tencent.wxfun.platform.layout.linear

import com.tencent.wxfun.platform.layout.LayoutParams

class LinearLayoutParams : LayoutParams {
    var weight: Float
    var layoutAlignFirstColumn: Boolean

    constructor(width: Int, height: Int) : super(width, height) {
        weight = 0f
        layoutAlignFirstColumn = false
    }
    constructor(source: LayoutParams) : super(source) {
        // Any other source keeps its base values but starts with weight 0 and the flag false.
        weight = 0f
        layoutAlignFirstColumn = false
        if (source is LinearLayoutParams) {
            weight = source.weight
            layoutAlignFirstColumn = source.layoutAlignFirstColumn
        }
    }

    override fun copyLayoutParams(): LayoutParams = LinearLayoutParams(this)
}
