/*
 * Declares a callback invoked with the BaseFunView that was clicked.
 */
package com.tencent.wxfun.platform.view

interface IFunViewClickListener {
    fun onViewClick(view: BaseFunView)
}
