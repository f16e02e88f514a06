package com.tencent.wework.common.list.az

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** The side bar of section letters; a tap on a letter calls onIndexSelected. */
class AZIndexerBarDefault(context: Context) : LinearLayout(context) {
    var onIndexSelected: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setIndexes(indexes: List<String>) {
        removeAllViews()
        indexes.forEach { index ->
            addView(TextView(context).apply {
                text = index
                setOnClickListener { onIndexSelected?.invoke(index) }
            })
        }
    }

    companion object {
        /** Adds a bar at the end edge of the root. */
        fun attachTo(root: ViewGroup): AZIndexerBarDefault = AZIndexerBarDefault(root.context).also {
            root.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        }
    }
}
