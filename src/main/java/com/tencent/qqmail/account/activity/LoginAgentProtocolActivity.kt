/*
 * Hosts the agent protocol guide for one account and picks the guide fragment from the intent's
 * source code, account id, email and push extras. The companion factories put these extras into an
 * Intent. onCreate runs initFragment, which copies the extras into fields, may finish the page
 * early for the push (4) and schema (6) sources, and then commits a fragment and may dispatch a
 * push URL. The stored source also decides the login bridge binding, the open and close animations
 * and the tab switch on finish. onDestroy detaches the ProtocolLoginBridge instance and answers
 * its pending callback.
 */
package com.tencent.qqmail.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tencent.qqmail.account.fragment.AgentProtocolGuideFragment
import com.tencent.qqmail.account.fragment.NewCorpAgentGuideFragment
import com.tencent.qqmail.account.fragment.ProtocolFragment
import com.tencent.qqmail.account.fragment.QQLoginHelper
import com.tencent.qqmail.account.helper.OldPluginHelper
import com.tencent.qqmail.account.model.LoginPushHelper
import com.tencent.qqmail.account.viewmodel.AgentProtocolViewModel
import com.tencent.qqmail.fragment.base.BaseFragmentActivity
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.protocol.MailUtil
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.callback.ICommonStringCallback
import com.tencent.wework.mailplugin.MailPluginManager

import kotlin.jvm.JvmStatic

import unnamed.AnimRes
import unnamed.AppContext
import unnamed.MailAccount
import unnamed.MainTabProvider
import unnamed.ProtocolLoginBridge
import unnamed.StatReporter
import unnamed.TabSwitchEvents
import unnamed.ThemeManager
import unnamed.ViewIds

class LoginAgentProtocolActivity : BaseFragmentActivity() {
    /**
     * initFragment fills all five fields from intent extras. Until it runs, from is 0, which
     * onCreate and onFinish would then read.
     */
    private var accountId: Int = 0
    private var from: Int = 0
    private var email: String = ""
    private var fakeMailId: String = ""
    private var action: String = ""

    override fun getContainerId(): Int {
        return ViewIds.fragmentContainer
    }

    override fun getActivityThemeId(): Int {
        return ThemeManager.getInstance().currentThemeId()
    }

    /**
     * A missing arg_from defaults to 1, the only source that can get NewCorpAgentGuideFragment.
     * For source 17 the hold animation is used for both enter and exit, and that choice is not
     * mirrored in onFinish.
     */
    fun initFragment() {
        accountId = getIntent().getIntExtra("accountid", 0)
        email = getIntent().getStringExtra("init_email") ?: ""
        from = getIntent().getIntExtra("arg_from", 1)
        if (from == 17) {
            val enter: Int = AnimRes.hold
            overridePendingTransition(enter, enter)
        } else if (AgentProtocolViewModel.usesSlideTransition(from) || AgentProtocolViewModel.needsLoginBridge(from)) {
            overridePendingTransition(AnimRes.openEnter, AnimRes.hold)
        }
        fakeMailId = getIntent().getStringExtra(ARG_FAKEMAILID) ?: ""
        action = getIntent().getStringExtra("action") ?: ""
        // The guide fragment may be opened with another source than the activity
        var toFrom: Int = from
        val userId: Long = AppContext.getInstance().getUserId(accountId)
        // For the schema source, a cover page for the account ends the activity before any
        // fragment is added or push URL dispatched.
        if (from == 6) {
            val b: Boolean = OldPluginHelper.isCoverPage(accountId)
            QMLog.log(4, BaseFragmentActivity.TAG, "initFragment FROM_SCHEMA isCoverPage=$b")
            if (b) {
                finishPage()
                return
            }
        } else if (from == 4) {
            // A push with no fake mail id goes through the same cover page check as the schema
            // source.
            if (fakeMailId.isEmpty()) {
                val b2: Boolean = OldPluginHelper.isCoverPage(accountId)
                QMLog.log(4, BaseFragmentActivity.TAG, "initFragment frompush isCoverPage=$b2")
                if (b2) {
                    finishPage()
                    return
                }
            } else if (fakeMailId == LoginPushHelper.fakeAttractLogin) {
                var z: Boolean
                if (action.isEmpty()) {
                    StatReporter.report("Mail_top_colleague_push_click")
                    z = true
                } else if (action == LoginPushHelper.aliasPush) {
                    StatReporter.report("MailTab_aliasNewMail_AppPush_click")
                    z = true
                } else if (action == LoginPushHelper.allMemberPush) {
                    StatReporter.report("MailTab_AllNotification_AppPush_click")
                    z = true
                } else if (action == LoginPushHelper.continueOpenWxworkMailAction) {
                    QMLog.log(4, BaseFragmentActivity.TAG, " receive push with action ${LoginPushHelper.continueOpenWxworkMailAction}")
                    StatReporter.report("RegisterRecall_push_click")
                    z = true
                } else if (action == LoginPushHelper.transferMail) {
                    val mailAccount2: MailAccount? = AppContext.getInstance().getAccountList().getAccount(accountId)
                    // For example, a missing account or a probational email gives true and the
                    // page finishes; an existing non-probational account gives false and the guide
                    // stays open.
                    z = if (mailAccount2 != null && !MailUtil.isProbationalMail(mailAccount2.getEmail())) {
                        false
                    } else {
                        true
                    }
                    toFrom = 9
                } else {
                    if (action == LoginPushHelper.guessAliasPush) {
                        StatReporter.report("MailTab_GuessAliasNewMail_AppPush_click")
                    }
                    z = true
                }
                // This stat is reported for every fake-attract push, including one with an empty
                // action.
                StatReporter.reportWithValue("fakemail_push_click", action)
                if (z) {
                    finishPage()
                }
            } else {
                // Any other fake mail id is marked in MailPluginManager first. Then the page
                // finishes early only when WeCom is off and the guide type is 1.
                MailPluginManager.updateFakeMailState(false, fakeMailId)
                val useWeCom: Boolean = QMSettingManager.sharedInstance().getUseWeCom(userId)
                val agentProtocolGuideType: Int = QMSettingManager.sharedInstance().getAgentProtocolGuideType(userId)
                QMLog.log(4, BaseFragmentActivity.TAG, "initFragment frompush useWeCom=$useWeCom guidetype=$agentProtocolGuideType ")
                if (!useWeCom && agentProtocolGuideType == 1) {
                    finishPage()
                    return
                }
            }
        }
        // The guide type is read again here, after the push branch above may have called
        // updateFakeMailState.
        val agentProtocolGuideType2: Int = QMSettingManager.sharedInstance().getAgentProtocolGuideType(userId)
        // For example, from 1 with guide type 3 or 4 gives NewCorpAgentGuideFragment. From 4 with
        // type 4, or from 1 with type 2, gives AgentProtocolGuideFragment, which gets toFrom and
        // arg_use_oauth (default false).
        val guideOrNewCorpAgentFragment: ProtocolFragment = if (from == 1 && (agentProtocolGuideType2 == 4 || agentProtocolGuideType2 == 3)) {
            NewCorpAgentGuideFragment(accountId, agentProtocolGuideType2)
        } else {
            val useOAuth: Boolean = getIntent().getBooleanExtra("arg_use_oauth", false)
            AgentProtocolGuideFragment(accountId, email, toFrom, useOAuth)
        }
        // replace drops any fragment already in the container, and the simple class name serves as
        // the fragment's tag.
        getSupportFragmentManager().beginTransaction().replace(getContainerId(), guideOrNewCorpAgentFragment, guideOrNewCorpAgentFragment.javaClass.getSimpleName()).commit()
        // A missing url extra is passed as an empty string.
        if (action == LoginPushHelper.continueOpenWxworkMailAction || action == LoginPushHelper.operationPush) {
            LoginPushHelper.dispatchUrlPush(getIntent().getStringExtra(ARG_URL) ?: "", action)
        }
    }

    /**
     * Only push or schema sources switch tabs, and only when the mail plugin tab is not already
     * the current tab.
     */
    fun switchToMailPluginTab() {
        if ((from == 4 || from == 6) && !MainTabProvider.get().isMailPluginTab()) {
            QMLog.log(4, "MailFragmentActivity", "changeToMailPluginTab")
            WwUtil.dispatchEvent(TabSwitchEvents.create(false, false, 6))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded after super so QQLoginHelper can handle login results started
        // from this screen.
        QQLoginHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initFragment must run first, because it sets from, which the bridge check reads. The
        // bridge is still bound when initFragment finished the page early.
        initFragment()
        if (AgentProtocolViewModel.needsLoginBridge(from)) {
            ProtocolLoginBridge.getInstance().bindActivity(getActivity())
        }
    }

    override fun onDestroy() {
        // Any caller still holding the bridge's result callback gets -1 with an empty string, and
        // then the callback is cleared from the bridge.
        ProtocolLoginBridge.getInstance().setListener(null)
        val callback: ICommonStringCallback? = ProtocolLoginBridge.getInstance().getResultCallback()
        if (callback != null) {
            callback.onResult(-1, "")
        }
        ProtocolLoginBridge.getInstance().setResultCallback(null)
        super.onDestroy()
    }

    override fun onFinish() {
        super.onFinish()
        switchToMailPluginTab()
        // This mirrors the openEnter/hold animation used on opening with hold/closeExit, for the
        // same sources.
        if (AgentProtocolViewModel.usesSlideTransition(from) || AgentProtocolViewModel.needsLoginBridge(from)) {
            overridePendingTransition(AnimRes.hold, AnimRes.closeExit)
        }
    }

    companion object {
        /**
         * ARG_ACTION, ARG_URL and ARG_NICK name extras that none of these factories set, except
         * ARG_NICK in newIntentWithNick.
         */
        const val ARG_ACTION: String = "action"
        const val ARG_FAKEMAILID: String = "fakemailid"
        const val ARG_NICK: String = "nick"
        const val ARG_URL: String = "url"

        @JvmStatic
        fun newIntent(context: Context, accountid: Int, from: Int): Intent {
            val intent: Intent = Intent(context, LoginAgentProtocolActivity::class.java)
            intent.putExtra("accountid", accountid)
            intent.putExtra("arg_from", from)
            return intent
        }

        @JvmStatic
        fun newIntentWithNick(context: Context, accountid: Int, from: Int, email: String, nick: String): Intent {
            val intent: Intent = Intent(context, LoginAgentProtocolActivity::class.java)
            intent.putExtra("accountid", accountid)
            intent.putExtra("arg_from", from)
            intent.putExtra("init_email", email)
            intent.putExtra(ARG_NICK, nick)
            return intent
        }

        @JvmStatic
        fun newIntentWithEmail(context: Context, accountId: Int, email: String, from: Int): Intent {
            val intent: Intent = Intent(context, LoginAgentProtocolActivity::class.java)
            intent.putExtra("accountid", accountId)
            intent.putExtra("init_email", email)
            intent.putExtra("arg_from", from)
            return intent
        }

        @JvmStatic
        fun newIntentWithOAuth(context: Context, accountId: Int, email: String, from: Int, useOAuth: Boolean): Intent {
            val intent: Intent = Intent(context, LoginAgentProtocolActivity::class.java)
            intent.putExtra("accountid", accountId)
            intent.putExtra("init_email", email)
            intent.putExtra("arg_from", from)
            intent.putExtra("arg_use_oauth", useOAuth)
            return intent
        }

        @JvmStatic
        fun newPushIntent(accountId: Int, fakeMailId: String?): Intent {
            val intent: Intent = Intent(WwUtil.applicationContext, LoginAgentProtocolActivity::class.java)
            intent.putExtra("accountid", accountId)
            intent.putExtra(ARG_FAKEMAILID, fakeMailId ?: "")
            intent.putExtra("arg_from", 4)
            return intent
        }

        /**
         * Fixes the source to 6, which is the schema path with its cover page check. A null email
         * is stored as an empty string.
         */
        fun newSchemaIntent(accountId: Int, email: String?): Intent {
            val intent: Intent = Intent(WwUtil.applicationContext, LoginAgentProtocolActivity::class.java)
            intent.putExtra("accountid", accountId)
            intent.putExtra("init_email", email ?: "")
            intent.putExtra("arg_from", 6)
            return intent
        }
    }
}
