package com.tencent.wework.multitalk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A button made of a layout: it dims while pressed, and while disabled unless told not to. */
class ClickStyleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var disabledUseAlpha = true

    fun setDisabledUseAlpha(use: Boolean) {
        disabledUseAlpha = use
        refreshDrawableState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        alpha = if (isPressed || (!isEnabled && disabledUseAlpha)) 0.5f else 1f
    }
}
