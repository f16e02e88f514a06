/*
 * Generic envelope pairing a ResponseHead with a typed body.
 */
package com.tencent.moai.template.model

data class ResponseBase<T>(
    val head: ResponseHead,
    val body: T)
