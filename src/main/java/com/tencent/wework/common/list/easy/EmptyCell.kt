/*
 * Provides the two fixed rows that an easy list adds beside its data: the empty row and the footer
 * of a complete list. Each cell holds only display settings set through its setters or config. The
 * settings are read when the row is bound, so a change shows on the next bind. Both cells take
 * Unit as their data.
 */
package com.tencent.wework.common.list.easy

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import unnamed.CellViewHolder
import unnamed.ListCell

/** The row an empty list shows: a picture over a description. */
class EmptyCell : ListCell<Any>(Unit) {
    private var descText: CharSequence? = null
    private var image: Drawable? = null

    /**
     * Runs the block with this cell as its receiver, so the setters can be called together inside
     * one lambda.
     */
    fun config(block: EmptyCell.() -> Unit) = block()

    fun setDescText(text: CharSequence?) {
        descText = text
    }

    fun setEmptyImage(drawable: Drawable?) {
        image = drawable
    }

    /**
     * The TextView fills the row's width, so the centred text sits in the middle of the list.
     */
    override fun createViewHolder(parent: ViewGroup): CellViewHolder = CellViewHolder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: CellViewHolder) {
        (holder.itemView as TextView).apply {
            text = descText
            // The picture is placed above the text at its own size. A null picture removes any
            // picture left from an earlier bind.
            setCompoundDrawablesWithIntrinsicBounds(null, image, null, null)
        }
    }
}

/** The last row of a complete paged list. */
class NoMoreCell : ListCell<Any>(Unit) {
    private var textColor: Int? = null

    fun config(block: NoMoreCell.() -> Unit) = block()

    fun setTextColor(color: Int) {
        textColor = color
    }

    /**
     * The dash is set once when the view is created, so every footer shows the same text.
     */
    override fun createViewHolder(parent: ViewGroup): CellViewHolder = CellViewHolder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
        text = "—"
    })

    override fun onBindViewHolder(holder: CellViewHolder) {
        // Without a colour set, the TextView keeps the colour it had.
        textColor?.let { (holder.itemView as TextView).setTextColor(it) }
    }
}
