/*
 * Schedules opening or closing the license page after a push, and builds intents for
 * push-delivered fake mail. startProtocolLicense and cancelProtocolLicense each drop the other's
 * pending task and post their own after 500 ms, so whichever is called last runs. When the app is
 * in the background, or a password lock page is on top, the start task registers lifecycleCallback
 * instead. That callback opens the license page on a later resume and unregisters itself once the
 * license page resumes. Url push listeners share one list and are posted one by one on dispatch,
 * while the two upgrade methods send JSON commands through the mail plugin.
 */
package com.tencent.qqmail.account.model

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import com.google.gson.JsonObject
import com.tencent.qqmail.account.VidCgiManager
import com.tencent.qqmail.account.activity.LoginAgentProtocolActivity
import com.tencent.qqmail.account.activity.LoginLicenseActivity
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.wework.common.utils.WwUtil
import unnamed.ActivityStackManager
import unnamed.AppContext
import unnamed.AppStatusManager
import unnamed.ClipboardEventManager
import unnamed.LifecycleCallbackAdapter
import unnamed.MailAccount
import unnamed.Observable
import unnamed.SafeTipsManager
import unnamed.ThreadUtil

/**
 * 登录推送相关
 */
object LoginPushHelper {
    private const val TAG = "LoginPushHelper"

    // 需要注册监听，当app处于前台时，调用跳转
    private val startLicenseTask = Runnable {
        // app 处于后台
        if (AppStatusManager.shareInstance().isBackground) {
            // Registering the callback here defers the launch until lifecycleCallback sees the
            // next onActivityResumed.
            QMLog.log(Log.INFO, TAG, " app in backgroud ,wait")
            // 注册 activity 的生命周期，wait to foreground
            (WwUtil.APPLICATION_CONTEXT as Application).registerActivityLifecycleCallbacks(lifecycleCallback)
        } else {
            val activity = AppStatusManager.shareInstance().topActivity
            QMLog.log(Log.INFO, TAG, " app in foreground $activity")
            // 如果在授权页，那取消任务
            if (activity is LoginLicenseActivity) {
                // The license page is already on top, so nothing is opened and no callback is
                // registered.
                return@Runnable
            }
            // 在安全锁页面，也等待推出安全锁重新触发
            if (SafeTipsManager.shareInstance().isPwdActivity(activity)) {
                (WwUtil.APPLICATION_CONTEXT as Application).registerActivityLifecycleCallbacks(lifecycleCallback)
            } else {
                // 如果处于前台，直接跳转授权页
                val accountId = (AppContext.shareInstance().accountList
                    .firstOrNull { it.isExmailAccount || it.isWxworkAccount })?.id
                    ?: AppContext.shareInstance().accountList.defaultAccountId
                // The account passed is the first Exmail or Wxwork account in the list, falling
                // back to the default account id when none matches.
                WwUtil.startActivity(LoginLicenseActivity.createIntent(WwUtil.APPLICATION_CONTEXT, accountId))
            }
        }
    }

    /**
     * Finishes the license page directly when it is the top activity; otherwise asks the activity
     * stack manager to close any LoginLicenseActivity.
     */
    private val cancelLicenseTask = Runnable {
        val topActivity = WwUtil.getTopActivity()
        QMLog.log(Log.INFO, TAG, "cancelProtocolLicense topActivity=$topActivity")
        if (topActivity != null && topActivity is LoginLicenseActivity) {
            topActivity.finish()
        } else {
            ActivityStackManager.shareInstance().closeActivity(LoginLicenseActivity::class.java)
        }
    }

    /**
     * Stays registered through every resume until a LoginLicenseActivity resumes. Each resume of
     * another activity that is not a lock page starts the license page again, so a lock page shown
     * on top is simply waited out.
     */
    val lifecycleCallback = object : LifecycleCallbackAdapter() {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            QMLog.log(Log.INFO, TAG, "onActivityResumed $activity")
            // 为防止 授权页面被安全锁拦截的情况
            if (SafeTipsManager.shareInstance().isPwdActivity(activity)) {
                // do nothing
            } else if (activity !is LoginLicenseActivity) {
                // 如果重新回到前台，直接跳转授权页
                val accountId = (AppContext.shareInstance().accountList
                    .firstOrNull { it.isExmailAccount || it.isWxworkAccount })?.id
                    ?: AppContext.shareInstance().accountList.defaultAccountId
                WwUtil.startActivity(LoginLicenseActivity.createIntent(WwUtil.APPLICATION_CONTEXT, accountId))
            } else {
                unregisterLifecycleCallback()
            }
        }
    }

    fun startProtocolLicense() {
        QMLog.log(Log.INFO, TAG, "startProtocolLicense ")
        // Removing the pending cancel first means that after a cancel followed by a start within
        // 500 ms, only the start runs.
        ThreadUtil.removeCallbacks(cancelLicenseTask)
        ThreadUtil.postDelayed(startLicenseTask, 500)
    }

    fun cancelProtocolLicense() {
        QMLog.log(Log.INFO, TAG, "cancelProtocolLicense ")
        // Mirrors startProtocolLicense, so a later cancel drops a start that has not run yet.
        ThreadUtil.removeCallbacks(startLicenseTask)
        ThreadUtil.postDelayed(cancelLicenseTask, 500)
    }

    private fun unregisterLifecycleCallback() {
        (WwUtil.APPLICATION_CONTEXT as Application).unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }

    // push 类型
    val fakeAttractLogin = "fake_attract_login"
    val aliasPush = "aliaspush"
    val guessAliasPush = "guessaliaspush"

    //邮件push类型，全员收/转邮件
    val allMemberPush = "allmemberpush"
    val transferMail = "transfermail"
    val continueOpenWxworkMailAction = "continue_open_wxwork_mail"
    val operationPush = "operation_push"

    /**
     * 给push下来的假url用，引流到协议页
     */
    @SuppressLint("CheckResult")
    fun buildFakeMailIntent(
        remoteId: String,
        subject: String,
        sendNick: String,
        sendAddr: String,
        abstract: String,
        mailAccount: MailAccount?
    ): Intent? {
        // Fetches agent config on a posted task; the result or error is only logged, and the
        // intent below is built without waiting for it.
        ThreadUtil.post {
            Observable.just(0).flatMap {
                VidCgiManager.getAgentConfigData()
            }.subscribe(
                {
                    QMLog.log(Log.INFO, TAG, "handleFakeAttractLoginPush success $it")
                })
                {
                    QMLog.log(Log.INFO, TAG, "handleFakeAttractLoginPush error $it")
                }
        }
        // 假的url，remoteId以fake_attract_login开头，以*分隔，第二段为action
        val strs: List<String> = remoteId.split("*")
        var action = ""
        // For remoteId fake_attract_login*operation_push*42, split gives three parts and action
        // becomes operation_push; any other prefix, or a single part, leaves action empty.
        if (remoteId.startsWith(fakeAttractLogin) && strs.size >= 2) {
            action = strs[1]
        }
        // The intent targets mailAccount's id, or the default mail account id when mailAccount is
        // null, and carries fakeAttractLogin as its type.
        QMLog.log(Log.INFO, TAG, " handleFakeMailPush with action $action")
        // 跳转授权页，传push mail action
        val intent = LoginAgentProtocolActivity.newPushIntent(
            if (mailAccount != null) mailAccount.id else QMSettingManager.sharedInstance()
                .defaultMailAccountID, fakeAttractLogin
        )
        if (action.isNotEmpty()) {
            intent.putExtra("action", action)
            if (action == continueOpenWxworkMailAction
                || action == operationPush
            ) {
                val subUrl = abstract.substring(abstract.indexOf("https://"))
                val url = subUrl.substring(0, subUrl.indexOf("*"))
                QMLog.log(Log.INFO, TAG, " $action with push url $url")
                intent.putExtra("url", url)
            }
        }
        return intent
    }

    fun sendUpgradeApprove() {
        // 通过邮件插件通知 webview 同意升级
        val jsonObject = JsonObject()
        // Serializes to {"command":"upgrade_approve"}, the message sent to the webview through the
        // mail plugin.
        jsonObject.addProperty("command", "upgrade_approve")
        val jsonString = jsonObject.toString()
        ClipboardEventManager.shareInstance().sendMsgByMailPlugin(WwUtil.APPLICATION_CONTEXT, jsonString)

        // 关掉开关，不再弹引导tips
        QMSettingManager.sharedInstance()
            .setShowPcSyncEmailTips(AppContext.shareInstance().accountIdAt(0), false)
        // Both switches are turned off only for the account at index 0 of the account list.
        QMSettingManager.sharedInstance()
            .setNeedSyncPcStatus(AppContext.shareInstance().accountIdAt(0), false)
    }

    fun sendUpgradeRefuse() {
        // 通过邮件插件通知 webview 拒绝升级
        val jsonObject = JsonObject()
        jsonObject.addProperty("command", "upgrade_refuse")
        val jsonString = jsonObject.toString()
        ClipboardEventManager.shareInstance().sendMsgByMailPlugin(WwUtil.APPLICATION_CONTEXT, jsonString)
    }

    // url push 回调，通过 addUrlPushRunnable/removeUrlPushRunnable 增删
    private val urlPushRunnables = ArrayList<UrlPushRunnable>()

    /**
     * Listener told of a url push, given the url and the action string.
     */
    interface UrlPushRunnable {
        fun onPush(url: String, action: String)
    }

    fun addUrlPushRunnable(runnable: UrlPushRunnable) {
        urlPushRunnables.add(runnable)
    }

    fun removeUrlPushRunnable(runnable: UrlPushRunnable) {
        urlPushRunnables.remove(runnable)
    }

    /**
     * Each listener gets its own posted task, so onPush runs after this loop returns; the list is
     * read at dispatch time.
     */
    fun dispatchUrlPush(url: String, action: String) {
        for (runnable in urlPushRunnables) {
            ThreadUtil.post { runnable.onPush(url, action) }
        }
    }
}
