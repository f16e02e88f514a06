package com.tencent.wemeet.sdk.auth.model

/** The result of a chat-app authorisation: the code the server trades for a token. */
data class OAuth2Param(val authCode: String)
