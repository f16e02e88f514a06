package unnamed

import android.view.View
import android.widget.TextView

/** Applies a style resource to a view that already exists (what a layout does for its views). */
object ViewStyles {
    fun interface StyleApplier {
        fun apply(styleRes: Int)
    }

    /** The style's text appearance and gravity. */
    @JvmStatic
    fun textViewStyle(view: TextView) = StyleApplier { styleRes ->
        view.setTextAppearance(styleRes)
        val a = view.context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.gravity))
        if (a.hasValue(0)) view.gravity = a.getInt(0, view.gravity)
        a.recycle()
    }

    /** The style's background, padding and minimum size. */
    @JvmStatic
    fun viewStyle(view: View) = StyleApplier { styleRes ->
        // Sorted by attribute id, as obtainStyledAttributes needs.
        val attrs = intArrayOf(android.R.attr.background, android.R.attr.padding, android.R.attr.minWidth, android.R.attr.minHeight)
        val a = view.context.obtainStyledAttributes(styleRes, attrs)
        if (a.hasValue(0)) view.background = a.getDrawable(0)
        if (a.hasValue(1)) a.getDimensionPixelSize(1, 0).let { view.setPadding(it, it, it, it) }
        if (a.hasValue(2)) view.minimumWidth = a.getDimensionPixelSize(2, 0)
        if (a.hasValue(3)) view.minimumHeight = a.getDimensionPixelSize(3, 0)
        a.recycle()
    }
}
