package com.tencent.wxfun.platform.view

/** A view that takes part in layout whatever its visibility. */
interface IViewExtend
