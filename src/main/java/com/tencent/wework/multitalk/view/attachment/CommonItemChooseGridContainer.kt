/*
 * Keeps the chosen attachments as a list and rebuilds one AttachmentView per item whenever that
 * list changes.
 */
package com.tencent.wework.multitalk.view.attachment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach

/** The attachments chosen on the meeting form, one row each; a long press removes one. */
class CommonItemChooseGridContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val items = ArrayList<RichTextMsgAttach>()

    init {
        orientation = VERTICAL
    }

    fun setItems(list: List<RichTextMsgAttach>?) {
        items.clear()
        items.addAll(list.orEmpty())
        removeAllViews()
        items.forEach { item ->
            addView(AttachmentView(context).apply {
                bindData(item)
                setOnLongClickListener {
                    // Rebuilds from a new list without this item; Kotlin's minus drops only the
                    // first equal element, so of two equal attachments one stays.
                    setItems(this@CommonItemChooseGridContainer.items - item)
                    true
                }
            })
        }
    }

    /**
     * A copy, so callers cannot change the list behind the rows shown.
     */
    fun getItems(): List<RichTextMsgAttach> = ArrayList(items)
}
