package unnamed

/**
 * The answer of an OAuth access-code refresh (VidCgiManager.msRefreshAccessCode): the new tokens,
 * or the error type (OAuthTokenErrorType) when there are none.
 */
class AccessCodeResponse {
    var access_token: String? = null
    var refresh_token: String? = null
    var expires_in: Long = 0
    var error_type: Int = 0

    fun errorType(): Int = error_type
}
