package com.tencent.wxfun.platform

import com.tencent.wxfun.platform.view.BaseFunView

/**
 * A cached view tree, plus whether data must still be applied to it.
 */
data class GetCacheResult(
    val root: BaseFunView,
    /**
     * true: need applyData at last
     * false: do not need apply
     */
    val needApplyData: Boolean
)
