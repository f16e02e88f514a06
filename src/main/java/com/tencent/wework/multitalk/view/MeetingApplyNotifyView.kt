package com.tencent.wework.multitalk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import unnamed.R

/** The banner that tells the host who asks to speak: one name, or how many. */
open class MeetingApplyNotifyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    protected val label = TextView(context)

    init {
        addView(label)
    }

    fun setApplyMemberTxt(name: String?) {
        label.text = WwUtil.getString(R.string.mt_apply_one_format, name ?: "")
    }

    fun setApplyMemberTxt(count: Int) {
        label.text = WwUtil.getString(R.string.mt_apply_count_format, count)
    }

    /** Places the banner x pixels from the left. */
    fun setPositionX(x: Int) {
        translationX = x.toFloat()
    }
}

/** The count-only banner. */
class MeetingApplySimpleNotifyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MeetingApplyNotifyView(context, attrs)
