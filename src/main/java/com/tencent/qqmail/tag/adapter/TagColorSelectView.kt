/*
 * A frame view that shows a colour swatch under a mask overlay. Callers set the swatch colour, and
 * toggle the mask between a normal and a highlighted tint.
 */
package com.tencent.qqmail.tag.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tencent.wework.common.utils.WwUtil
import unnamed.ViewStyleHelper
import unnamed.ResLayout
import unnamed.ResColor
import unnamed.ResId

class TagColorSelectView (context: Context): FrameLayout(context) {
    private val colorView: View
    private val maskView: View
    
    init {
        // The layout is inflated into this view first, so the lookups below can find its children.
        inflate(context, ResLayout.tag_color_select_view, this)
        colorView = findViewById(ResId.color_view)
        maskView = findViewById(ResId.mask)
        ViewStyleHelper.INSTANCE.apply {
            applyStyle(colorView, 2)
            applyStyle(maskView, 4)
        }
    }
    
    /**
     * This call and highlightMask each overwrite the mask background, so whichever runs last sets
     * the look.
     */
    fun resetMaskColor() {
        maskView.setBackgroundColor(WwUtil.getColor(ResColor.mask_normal))
    }
    
    fun highlightMask() {
        maskView.setBackgroundColor(WwUtil.getColor(ResColor.mask_highlight))
    }
    
    fun setColor(color: Int) {
        colorView.setBackgroundColor(color)
    }
}
