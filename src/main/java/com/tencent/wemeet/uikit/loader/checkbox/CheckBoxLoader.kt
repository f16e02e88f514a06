/*
 * Supplies the check box's text style and its two state images, all coloured from the current
 * theme through WMTheme. loadCheckBoxImage reports through the listener instead of returning. A
 * size it cannot use goes to onDrawableLoadFailed; otherwise both ovals go to onDrawableLoaded
 * together.
 */
package com.tencent.wemeet.uikit.loader.checkbox

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.tencent.wemeet.uikit.theme.WMTheme

/** The check box's look, from the current theme. */
object CheckBoxLoader {
    class CheckBoxData(val textSizeSp: Float, val textColor: Int, val textStyle: Int, val lineSpacingMulti: Float)

    interface IDrawableLoadedListener {
        fun onDrawableLoaded(checkedDrawable: Drawable, unCheckedDrawable: Drawable)
        fun onDrawableLoadFailed()
    }

    fun loadCheckBoxData() = CheckBoxData(14f, WMTheme.getColor("color-text-1"), Typeface.NORMAL, 1.2f)

    /** A filled brand circle when checked, a grey ring when not, both [width] x [height]. */
    fun loadCheckBoxImage(context: Context, imageView: ImageView, width: Int, height: Int, listener: IDrawableLoadedListener) {
        // Both sides must be above 0; a 0 in either reports failure and leaves the view's layout
        // params untouched.
        if (width <= 0 || height <= 0) return listener.onDrawableLoadFailed()
        imageView.layoutParams?.let {
            it.width = width
            it.height = height
        }
        val checked = circle(width, height).apply { setColor(WMTheme.getColor("color-brand-6")) }
        // The ring's thickness grows with width: 24 px gives 24 / 12 + 1 = 3 px, and any width
        // under 12 still gets 1 px.
        val unchecked = circle(width, height).apply { setStroke(width / 12 + 1, WMTheme.getColor("color-fill-3")) }
        listener.onDrawableLoaded(checked, unchecked)
    }

    private fun circle(width: Int, height: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setSize(width, height)
    }
}
