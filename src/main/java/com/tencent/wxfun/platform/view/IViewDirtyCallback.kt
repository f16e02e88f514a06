package com.tencent.wxfun.platform.view

/** The host of a root view, asked to draw or lay it out again. */
interface IViewDirtyCallback {
    fun invalidateView()

    fun requestViewLayout()
}
