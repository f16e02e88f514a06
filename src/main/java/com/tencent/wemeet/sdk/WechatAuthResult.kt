/*
 * Writes the chat-app authorisation outcome to a view model's wechat_auth_result property as a map
 * whose result key is success, failure or cancel.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/** The chat-app authorisation result goes back to the view model that asked for it. */
const val PROP_WECHAT_AUTH_RESULT = "wechat_auth_result"

/**
 * setProp runs bound handlers only if the new map differs from the stored one, so repeating an
 * identical outcome reports nothing.
 */
fun handlePropChangedOnSuccess(model: StatefulViewModel, authCode: String) =
    model.setProp(PROP_WECHAT_AUTH_RESULT, Variant.of(mapOf("result" to "success", "auth_code" to authCode)))

fun handlePropChangedOnFailure(model: StatefulViewModel, errCode: Int) =
    model.setProp(PROP_WECHAT_AUTH_RESULT, Variant.of(mapOf("result" to "failure", "err_code" to errCode)))

fun handlePropChangedOnCancel(model: StatefulViewModel) =
    model.setProp(PROP_WECHAT_AUTH_RESULT, Variant.of(mapOf("result" to "cancel")))
