package com.tencent.wemeet.sdk.base.widget

import androidx.annotation.ColorRes

/** How an image is cut and framed: as a circle, with a border of the given width and colour resource. */
class CircularImageConfig(
    val roundAsCircle: Boolean = false,
    val borderWidth: Int = 0,
    @ColorRes borderColor: Int = 0
) {
    @ColorRes
    var borderColor: Int = borderColor
        private set

    fun setBorderColor(@ColorRes resId: Int) {
        borderColor = resId
    }
}
