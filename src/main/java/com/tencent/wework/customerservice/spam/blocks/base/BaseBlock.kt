package com.tencent.wework.customerservice.spam.blocks.base

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.customerservice.spam.data.BlockType

/** One part of the spam-rule editor: a row titled after its type. */
abstract class BaseBlock(context: Context, val type: BlockType) : LinearLayout(context) {
    val titleView = TextView(context)

    init {
        orientation = VERTICAL
        titleView.setText(type.titleRes)
        addView(titleView)
    }
}
