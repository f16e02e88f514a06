/*
 * Lays out the form's attendees in one horizontal row: each user becomes a column of a 40dp avatar
 * over the name, and one shared "+" view always ends the row and runs the add callback.
 */
package com.tencent.wework.multitalk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.weworklocal.foundation.model.User

/** The attendees of the meeting form: an avatar and name each, then an add button. */
class VoipInviteMemberGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Null until setOnAddClickCallback is called, so a tap before then does nothing.
     */
    private var onAdd: (() -> Unit)? = null
    private val addButton = TextView(context).apply {
        text = "+"
        gravity = Gravity.CENTER
        setOnClickListener { onAdd?.invoke() }
    }
    var members: List<User> = emptyList()
        private set

    init {
        orientation = HORIZONTAL
        addView(addButton, LayoutParams(WwUtil.dip2px(40f), WwUtil.dip2px(40f)))
    }

    fun setOnAddClickCallback(callback: () -> Unit) {
        onAdd = callback
    }

    fun setMembers(users: List<User>?) {
        // A copy, so later changes to the caller's list leave members as they were; null becomes
        // an empty list.
        members = ArrayList(users.orEmpty())
        // This also detaches addButton, which lets the same view be appended again at the end;
        // three users give a row of four children.
        removeAllViews()
        members.forEach { user ->
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(PhotoImageView(context).apply { setContact(user.headUrl) }, LayoutParams(WwUtil.dip2px(40f), WwUtil.dip2px(40f)))
                addView(TextView(context).apply { text = user.displayName })
            })
        }
        addView(addButton, LayoutParams(WwUtil.dip2px(40f), WwUtil.dip2px(40f)))
    }
}
