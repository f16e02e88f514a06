/*
 * Shows a title and two buttons in a vertical column; each button sends its answer through
 * LoginPushHelper and then finishes the activity. The account id arrives as an intent extra that
 * createIntent sets under the same key constant.
 */
package com.tencent.qqmail.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qqmail.account.model.LoginPushHelper
import com.tencent.qqmail.fragment.base.BaseFragmentActivity
import unnamed.StringIds

/**
 * Asks the user to approve the upgrade of the mail protocol licence: approving or refusing tells
 * the mail plug-in (LoginPushHelper) and closes the page.
 */
class LoginLicenseActivity : BaseFragmentActivity() {
    /**
     * Defaults to 0 when the intent carries no such extra.
     */
    var accountId = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountId = intent.getIntExtra(ARG_ACCOUNT_ID, 0)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(TextView(this).apply { setText(StringIds.licenseUpgradeTitle) })
        column.addView(Button(this).apply {
            setText(StringIds.licenseApprove)
            setOnClickListener {
                LoginPushHelper.sendUpgradeApprove()
                finish()
            }
        })
        column.addView(Button(this).apply {
            setText(StringIds.licenseRefuse)
            setOnClickListener {
                LoginPushHelper.sendUpgradeRefuse()
                finish()
            }
        })
        // The column is placed in the view whose id getContainerId() returns.
        findViewById<android.view.ViewGroup>(getContainerId()).addView(column)
    }

    companion object {
        private const val ARG_ACCOUNT_ID = "accountId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
         * activity, such as a service or the application context.
         */
        @JvmStatic
        fun createIntent(context: Context, accountId: Int): Intent =
            Intent(context, LoginLicenseActivity::class.java).putExtra(ARG_ACCOUNT_ID, accountId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
