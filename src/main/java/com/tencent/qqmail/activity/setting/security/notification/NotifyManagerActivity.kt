/*
 * Hosts the notification-settings fragment for one account: callers build the launch intent with
 * createIntent, and onCreate reads the account id back and puts a new NotifyManagerFragment in the
 * container view.
 */
package com.tencent.qqmail.activity.setting.security.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tencent.qqmail.fragment.base.BaseFragmentActivity

import unnamed.ThemeManager
import unnamed.ViewIds

class NotifyManagerActivity : BaseFragmentActivity() {
    private var accountId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the id is 0, the same as the field's initial value.
        accountId = intent.getIntExtra(ARG_ACCOUNTID, 0)
        val notifyManagerFragment = NotifyManagerFragment.newInstance(accountId)
        // replace swaps out any fragment already in the container, and the fragment's simple class
        // name is its tag.
        supportFragmentManager.beginTransaction()
            .replace(getFragmentContainerId(), notifyManagerFragment, notifyManagerFragment.javaClass.simpleName)
            .commit()
    }

    override fun getFragmentContainerId() : Int {
        return ViewIds.fragmentContainer
    }

    override fun getThemeStyle() : Int {
        return ThemeManager.getInstance().getThemeResId()
    }

    companion object {
        const val TAG : String = "NotificationManagerActivity"
        private const val ARG_ACCOUNTID : String = "accountId"
        private const val ARG_FROM : String = "from"
        fun createIntent(context: Context, accountId: Int): Intent {
            val intent = Intent(context, NotifyManagerActivity::class.java)
            intent.putExtra(getAccountIdArgName(), accountId)
            return intent
        }
        /**
         * Lets other code use the same extra key that createIntent writes.
         */
        fun getAccountIdArgName() : String {
            return ARG_ACCOUNTID
        }
        fun getFromArgName() : String {
            return ARG_FROM
        }
    }
}
