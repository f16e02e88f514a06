package com.tencent.wework.common.list.datalist.data

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * A view's settings in a data list: size (a LayoutParams value such as -1 for match parent),
 * padding, margin, background colour and click listener; null leaves the view's own. The minimum
 * sizes are only kept: subclasses apply them where their view takes them.
 */
open class ViewDataItem<V : View>(
    private val width: Int? = null,
    private val height: Int? = null,
    private val padding: Rect? = null,
    private val margin: Rect? = null,
    private val bgColor: Int? = null,
    private val minWidth: Int? = null,
    private val minHeight: Int? = null,
    private val onClickListener: View.OnClickListener? = null
) {
    fun getMinWidth(): Int? = minWidth

    fun getMinHeight(): Int? = minHeight

    open fun bind(holder: V) {
        if (width != null || height != null || margin != null) {
            val params = holder.layoutParams ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            width?.let { params.width = it }
            height?.let { params.height = it }
            if (margin != null && params is ViewGroup.MarginLayoutParams) {
                params.setMargins(margin.left, margin.top, margin.right, margin.bottom)
            }
            holder.layoutParams = params
        }
        padding?.let { holder.setPadding(it.left, it.top, it.right, it.bottom) }
        bgColor?.let { holder.setBackgroundColor(it) }
        onClickListener?.let { holder.setOnClickListener(it) }
    }
}
