package com.tencent.wxfun.platform.view

/**
 * A view that takes part in layout whatever its visibility: its layout tells it whether it is
 * shown, and whether it is the last one shown.
 */
interface IViewExtend {
    fun onShowStatus(isShow: Boolean, isLastShow: Boolean): Boolean
}
