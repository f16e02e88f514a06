/*
 * Runs one login attempt per server configuration, up to ten at once, and merges them into one
 * stream that succeeds with the first server that logs in. loginServers stores the login type and
 * the caller's error, and each subscription to its stream resets the counters and calls asyncLogin
 * for every configuration. Each attempt reports its start, subscribes to LoginManager on the main
 * thread, and adds its subscription to a shared list. The first success emits that ServerInfo,
 * completes, and disposes every collected subscription. Failures are counted, and only when all
 * attempts have failed does the stream error, preferring the recorded error over the latest one.
 */
package com.tencent.qqmail.account.viewmodel

import com.tencent.qqmail.account.model.LoginParam
import com.tencent.qqmail.account.model.ServerInfo
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError
import com.tencent.qqmail.utilities.qmnetwork.login.QMLoginError

import unnamed.DisposableTask
import unnamed.LoginAccount
import unnamed.LoginManager
import unnamed.LoginReporter
import unnamed.ReactiveStream
import unnamed.StreamEmitter
import unnamed.UiSchedulers
import unnamed.ValueConsumer

class MultiAsyncLoginModel {

    companion object {
        private const val TAG = "MultiAsyncLoginModel"
    }

    /**
     * Holds the subscription of each attempt so that the first success can cancel the others.
     */
    private val disposables = ArrayList<DisposableTask>()
    /**
     * Number of attempts in the current round, which errorCount must reach before the stream
     * fails.
     */
    private var serverInfoCount: Int = 0
    private var errorCount: Int = 0
    private var loginType: Int = 0
    /**
     * Starts as the caller's error and may be replaced by recordError. When every attempt fails,
     * it is emitted in place of the latest failure if it is non-null.
     */
    private var loginError: Throwable? = null

    fun loginServers(
            type: Int,
            mail: String,
            password: String,
            serverInfoList: List<ServerInfo>?,
            serverType: String?,
            isProtocolEditPage: Boolean,
            forbidPcSync: Boolean,
            error: Throwable?,
            isOAuth: Boolean,
            accessToken: String?,
            refreshToken: String?,
            accessTokenType: String?,
            wwVid: Long,
            loginParam: LoginParam?
    ): ReactiveStream<ServerInfo> {
        loginType = type
        loginError = error
        // A null or empty list fails at once with QMCGIError(-1), and no login is started.
        if (serverInfoList == null || serverInfoList.isEmpty()) {
            QMLog.log(4, TAG, "serverInfoList is empty")
            return ReactiveStream.error(QMCGIError(-1))
        }
        QMLog.log(4, TAG, "5 MultiAsyncLoginModel login mail $mail ${serverInfoList.size} $serverInfoList")
        // 最多同时尝试前十个服务器配置
        val toLoginList = if (serverInfoList.size >= 10) serverInfoList.subList(0, 10) else serverInfoList

        // Logins start only when the stream is subscribed. The counters are reset there, so each
        // subscription starts a fresh round.
        return ReactiveStream.create<ServerInfo> { allSub ->
            serverInfoCount = toLoginList.size
            errorCount = 0
            toLoginList.forEach {
                asyncLogin(
                        allSub,
                        mail,
                        password,
                        it,
                        serverType,
                        isProtocolEditPage,
                        forbidPcSync,
                        isOAuth,
                        accessToken,
                        refreshToken,
                        accessTokenType,
                        wwVid,
                        loginParam
                )
            }
        }
    }

    /**
     * Relies on loginType and serverInfoCount, which loginServers sets. The emitter is shared by
     * every attempt in the round.
     */
    fun asyncLogin(
            allSub: StreamEmitter<ServerInfo>,
            mail: String,
            password: String,
            serverInfo: ServerInfo,
            serverType: String?,
            isProtocolEditPage: Boolean,
            forbidPcSync: Boolean,
            isOAuth: Boolean = false,
            accessToken: String? = null,
            refreshToken: String? = null,
            accessTokenType: String? = null,
            wwVid: Long,
            loginParam: LoginParam? = null
    ) {
        QMLog.log(4, TAG, "6.MultiAsyncLoginModel asyncLogin mail $mail $serverType $serverInfo")
        LoginReporter.reportLoginStart(
                mail,
                password,
                serverInfo.recv_info,
                serverInfo.send_info,
                serverType,
                isProtocolEditPage,
                serverInfo.source,
                loginType,
                ""
        )
        val observable = LoginManager.sharedInstance()
                .login(mail,
                        password,
                        serverInfo.recv_info,
                        serverInfo.send_info,
                        forbidPcSync,
                        true,
                        isOAuth,
                        accessToken,
                        refreshToken,
                        accessTokenType,
                        "",
                        wwVid,
                        loginParam)
                .observeOn(UiSchedulers.mainThread())
        // observeOn moves both callbacks to the main thread, so updates to the shared counters and
        // list run one at a time.
        val disposable = observable.subscribe(
                ValueConsumer<LoginAccount> {
                    // The emitter completes before the other subscriptions are disposed, so only
                    // the first success reaches the subscriber.
                    allSub.onNext(serverInfo)
                    allSub.onComplete()
                    QMLog.log(4, TAG, "11 asyncLogin success mail $mail $serverInfo")
                    disposables.forEach {
                        if (!it.isDisposed) {
                            it.dispose()
                        }
                    }
                },
                ValueConsumer<Throwable> {
                    errorCount++
                    QMLog.log(4, TAG, "11 asyncLogin error mail $mail errorCount=$errorCount serverInfoCount=$serverInfoCount")
                    recordError(it)
                    LoginReporter.reportLoginError(
                            loginType,
                            mail,
                            serverInfo.recv_info,
                            serverInfo.send_info, serverType,
                            isProtocolEditPage,
                            serverInfo.source,
                            it,
                            ""
                    )
                    // Example: with 3 servers, the third failure ends the stream with loginError
                    // if it is set, and otherwise with this failure.
                    if (errorCount >= serverInfoCount) {
                        (loginError)?.let { error1 ->
                            allSub.onError(error1)
                        } ?: allSub.onError(it)
                        allSub.onComplete()
                    }
                }
        )
        disposables.add(disposable)
    }

    /**
     * 有错误的话，随便优先处理下OAUTH
     */
    private fun recordError(error: Throwable) {
        // Once loginError holds a QMLoginError whose type allows a ticket retry from OAuth, later
        // errors are ignored, so the first such error wins.
        if (loginError is QMLoginError && LoginAccount.canRetryTicketLoginFromOAuth((loginError as QMLoginError).loginErrorType)) {
            return
        }
        // Only retryable errors are recorded. Any other error leaves loginError unchanged,
        // including a null value or the caller's error.
        if (error is QMLoginError && LoginAccount.canRetryTicketLoginFromOAuth(error.loginErrorType)) {
            loginError = error
        }
    }

}
