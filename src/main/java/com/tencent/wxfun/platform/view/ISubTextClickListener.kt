/*
 * Callback for a click on part of a FunTextView's text, passing optional associated data.
 */
package com.tencent.wxfun.platform.view

interface ISubTextClickListener {
    fun onSubTextClick(view: FunTextView, data: Any?)
}
