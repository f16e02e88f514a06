package com.tencent.qqmail.utilities.qmnetwork.login

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError

/**
 * A failed login: loginErrorType says why (LoginAccount tells which types may retry).
 */
class QMLoginError(val loginErrorType: Int, desp: String?) : QMNetworkError(TYPE_LOGIN, loginErrorType, desp)
