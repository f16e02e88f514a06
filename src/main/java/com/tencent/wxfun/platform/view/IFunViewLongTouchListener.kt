/*
 * Declares a callback invoked with the BaseFunView that was long-touched.
 */
package com.tencent.wxfun.platform.view

interface IFunViewLongTouchListener {
    fun onViewLongTouch(view: BaseFunView)
}
