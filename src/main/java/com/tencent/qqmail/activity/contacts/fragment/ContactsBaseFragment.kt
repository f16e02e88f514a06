package com.tencent.qqmail.activity.contacts.fragment

import android.view.View
import com.tencent.qqmail.fragment.base.QMBaseFragment
import com.tencent.qqmail.view.QMBaseView

/**
 * The base of the contact pages: a QMBaseView root with its top bar (inMainActivity: the page is
 * shown inside the app's main screen).
 */
open class ContactsBaseFragment(private val inMainActivity: Boolean) : QMBaseFragment() {
    override fun createContentView(viewHolder: QMBaseFragment.ViewHolder?): View = QMBaseView(context, inMainActivity)
}
