/*
 * Response header: ret and msg are required, while cgi, time and stack may be null.
 */
package com.tencent.moai.template.model

data class ResponseHead(
    val ret: Int,
    val msg: String,
    val cgi: String?,
    val time: Long?,
    val stack: String?
)
