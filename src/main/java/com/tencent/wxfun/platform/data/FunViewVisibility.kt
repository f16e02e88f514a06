package com.tencent.wxfun.platform.data

/** Whether a view is drawn, and whether it takes room when it is not. */
enum class FunViewVisibility {
    VISIBLE, INVISIBLE, GONE
}
