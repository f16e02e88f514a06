package com.tencent.wxfun.platform.data

/** How much work a view's change needs, in rising order: a flag only ever rises until drawn. */
enum class FunViewDirtyFlag {
    DIRTY_FLAG_NONE,
    DIRTY_FLAG_MEASURED_TO_LAYOUT,
    DIRTY_FLAG_REDRAW,
    DIRTY_FLAG_RELAYOUT
}
