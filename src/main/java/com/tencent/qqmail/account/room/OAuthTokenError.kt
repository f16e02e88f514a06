package com.tencent.qqmail.account.room

/**
 * Why an OAuth token of a mail account could not be refreshed, as the refresh answer's error type
 * tells it (0 when it was refreshed).
 */
enum class OAuthTokenErrorType(val type: Int) {
    NONE(0),
    REAUTH(1),
    CONTACTADMIN(2),
    UNKNOWN(3),
}

/** The account's token is gone: the user must authorize the mail account again. */
class OAuthTokenErrorReAuth : Exception("oauth token needs re-auth")
