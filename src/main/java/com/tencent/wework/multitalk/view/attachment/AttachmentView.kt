/*
 * Shows one attachment as a padded line of text: its name and, when known, its size.
 */
package com.tencent.wework.multitalk.view.attachment

import android.content.Context
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach

/** One attachment row: its name and size. */
open class AttachmentView(context: Context) : TextView(context) {
    init {
        val pad = WwUtil.dip2px(8f)
        setPadding(pad, pad, pad, pad)
    }

    open fun bindData(data: RichTextMsgAttach?) {
        // A size of 0 or less shows the name alone, and null data clears the text.
        text = data?.let { if (it.size > 0) "${it.name} (${android.text.format.Formatter.formatShortFileSize(context, it.size)})" else it.name }
    }
}
