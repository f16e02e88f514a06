/*
 * Callback for a long touch on part of a FunTextView's text, passing optional associated data.
 */
package com.tencent.wxfun.platform.view

interface ISubTextLongTouchListener {
    fun onSubTextLongTouch(view: FunTextView, data: Any?)
}
