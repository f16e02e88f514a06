package com.tencent.qqmail.account.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qqmail.fragment.base.QMBaseFragment
import com.tencent.qqmail.view.QMBaseView

/**
 * A page of the protocol (agent) login: a column of views under the top bar.
 */
open class ProtocolFragment : QMBaseFragment() {
    protected lateinit var column: LinearLayout

    override fun createContentView(viewHolder: QMBaseFragment.ViewHolder?): View {
        val base = QMBaseView(context, false)
        column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        base.addView(column)
        return base
    }

    protected fun addText(): TextView = TextView(context).also { column.addView(it) }
}
