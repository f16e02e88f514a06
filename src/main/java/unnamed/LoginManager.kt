package unnamed

import com.tencent.qqmail.account.VidCgiManager
import com.tencent.qqmail.account.model.AgentLoginReq
import com.tencent.qqmail.account.model.HostInfo
import com.tencent.qqmail.account.model.LoginParam
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError
import com.tencent.qqmail.utilities.qmnetwork.login.QMLoginError
import io.reactivex.Observable

/**
 * Logs protocol mail accounts in: the agent (VID CGI) tries the receiving and sending servers
 * with the credentials and answers the address it logged in as. A refused login fails with
 * QMLoginError (its type is the agent's errcode); a login that succeeds is saved as an account.
 */
class LoginManager private constructor() {
    fun login(
        mail: String,
        password: String,
        recvInfo: HostInfo?,
        sendInfo: HostInfo?,
        forbidPcSync: Boolean,
        verify: Boolean,
        isOAuth: Boolean,
        accessToken: String?,
        refreshToken: String?,
        accessTokenType: String?,
        emailsig: String,
        wwVid: Long,
        loginParam: LoginParam?
    ): Observable<LoginAccount> {
        val recv = recvInfo?.copy(username = recvInfo.username.takeUnless { it.isNullOrEmpty() } ?: mail,
            pwd = if (isOAuth) "" else password, refresh_token = if (isOAuth) refreshToken else "")
        val send = sendInfo?.copy(username = sendInfo.username.takeUnless { it.isNullOrEmpty() } ?: mail,
            pwd = if (isOAuth) "" else password, refresh_token = if (isOAuth) refreshToken else "")
        val req = AgentLoginReq(username = mail, pwd = if (isOAuth) "" else password, recv_info = recv, send_info = send,
            emailsig = emailsig, token = if (isOAuth) accessToken else "", fastlogin = if (verify) 0 else 1)
        return VidCgiManager.agentLogin(req)
            .onErrorResumeNext { e: Throwable ->
                Observable.error(if (e is QMCGIError) QMLoginError(e.code, e.desp) else e)
            }
            .map { data ->
                val email = data.actual_login_alias.takeUnless { it.isNullOrEmpty() } ?: mail
                val accounts = AppContext.getInstance().accountList
                val account = accounts.firstOrNull { it.email == email }
                    ?: MailAccount((accounts.maxOfOrNull { it.id } ?: 0) + 1, email, wwVid, MailAccount.TYPE_EXMAIL)
                AppContext.getInstance().saveAccount(account)
                LoginAccount(account, recv, send, isOAuth, accessTokenType)
            }
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun sharedInstance(): LoginManager = instance
    }
}

/**
 * An account that has just logged in, with the servers it logged in on.
 */
class LoginAccount(
    val account: MailAccount,
    val recvInfo: HostInfo?,
    val sendInfo: HostInfo?,
    val isOAuth: Boolean,
    val accessTokenType: String?,
) {
    companion object {
        /** The agent refused the OAuth token (expired or revoked). */
        const val ERROR_OAUTH_TOKEN_INVALID = 7
        /** The OAuth login needs the user's ticket. */
        const val ERROR_OAUTH_NEED_TICKET = 8

        /** Whether a failed OAuth login may be tried again with a ticket login. */
        @JvmStatic
        fun canRetryTicketLoginFromOAuth(loginErrorType: Int): Boolean =
            loginErrorType == ERROR_OAUTH_TOKEN_INVALID || loginErrorType == ERROR_OAUTH_NEED_TICKET
    }
}

/**
 * Counts the protocol logins tried and failed, by server type (imap, pop, eas, ...); passwords
 * are never recorded.
 */
object LoginReporter {
    @JvmStatic
    fun reportLoginStart(
        mail: String, password: String, recvInfo: HostInfo?, sendInfo: HostInfo?, serverType: String?,
        isProtocolEditPage: Boolean, source: String?, loginType: Int, extra: String
    ) {
        StatReporter.reportWithValue("protocol_login_start_${recvInfo?.getMailTypeString() ?: ""}", source ?: "")
    }

    @JvmStatic
    fun reportLoginError(
        loginType: Int, mail: String, recvInfo: HostInfo?, sendInfo: HostInfo?, serverType: String?,
        isProtocolEditPage: Boolean, source: String?, error: Throwable, extra: String
    ) {
        StatReporter.reportWithValue("protocol_login_error_${recvInfo?.getMailTypeString() ?: ""}", error.toString())
    }
}
