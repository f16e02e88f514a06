/*
 * Lists the muted addresses of one account as text rows: newInstance stores the account id in the
 * arguments, createContentView builds the empty column, and onBaseViewCreated reads the id back
 * and adds one row per address from QM_MUTE_ADDRESS.
 */
package com.tencent.qqmail.activity.setting.security.notification

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qqmail.fragment.base.QMBaseFragment
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.view.QMBaseView

/**
 * The new-mail notification settings of an account: the addresses whose mails do not notify
 * (muted), one row each.
 */
class NotifyManagerFragment : QMBaseFragment() {
    var accountId = 0
        private set
    lateinit var list: LinearLayout
        private set

    override fun createContentView(viewHolder: QMBaseFragment.ViewHolder?): View {
        val base = QMBaseView(context, false)
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        base.addView(list)
        return base
    }

    override fun onBaseViewCreated(baseView: View, savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set, as when the fragment is not made
        // through newInstance.
        accountId = requireArguments().getInt(ARG_ACCOUNT_ID)
        val db = QMMailManager.sharedInstance().sqliteHelper.readableDatabase
        // Rows come sorted by address; use closes the cursor even if adding a row throws.
        db.rawQuery("SELECT address FROM QM_MUTE_ADDRESS WHERE accountId=? ORDER BY address", arrayOf(accountId.toString())).use {
            while (it.moveToNext()) list.addView(TextView(context).apply { text = it.getString(0) })
        }
    }

    companion object {
        private const val ARG_ACCOUNT_ID = "accountId"

        @JvmStatic
        fun newInstance(accountId: Int): NotifyManagerFragment =
            NotifyManagerFragment().apply { arguments = Bundle().apply { putInt(ARG_ACCOUNT_ID, accountId) } }
    }
}
