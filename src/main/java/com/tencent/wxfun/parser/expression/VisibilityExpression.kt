/*
 * Maps a visibility attribute by its raw typed-value integer, not its string. 0x517E gives
 * INVISIBLE, 0x517F gives GONE, and any other value gives VISIBLE.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.parser.data.TypedValueWrap
import com.tencent.wxfun.platform.data.FunViewVisibility

@Deprecated("违背设计思路")
class VisibilityExpression : BaseSimpleExpression<FunViewVisibility>() {
    override fun calculate(value: TypedValueWrap): FunViewVisibility {
        return when {
            // Unlike LayoutParamsExpression, this compares tv.value directly rather than
            // asDefID().
            value.tv.value == 0x517E -> FunViewVisibility.INVISIBLE
            value.tv.value == 0x517F -> FunViewVisibility.GONE
            else -> FunViewVisibility.VISIBLE
        }
    }

    override fun uniqueTag(): ExpressionType {
        return ExpressionType.VISIBILITY
    }
}
