/*
 * Declares what a touchable item supplies: touch handling, its rectangle in the window and
 * selection handling.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.data.FunViewRect

interface IFunTouchItem {
    fun onTouchEvent(touchEvent: FunViewTouchEvent): Boolean
    fun rectInWindow(): FunViewRect
    fun onTouchSelect(
        topEvent: FunViewTouchEvent,
        bottomEvent: FunViewTouchEvent,
        hasConsumed: Boolean
    ): Boolean
}
