package com.tencent.wxfun.platform.view.attr

/** How an image is fitted into its view, as Android's ImageView.ScaleType of the same names. */
enum class ScaleType {
    FIT_XY, CENTER, CENTER_CROP, CENTER_INSIDE
}
