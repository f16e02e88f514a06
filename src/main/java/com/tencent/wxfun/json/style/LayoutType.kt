package com.tencent.wxfun.json.style

/** The layout a component sits in. */
enum class LayoutType {
    COLUMN, ROW, FLEX
}
