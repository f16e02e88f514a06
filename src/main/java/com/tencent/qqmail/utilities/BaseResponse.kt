package com.tencent.qqmail.utilities

/**
 * The answer of a VID CGI: its error code and message, and the body of type T when it succeeded.
 */
class BaseResponse<T> {
    var errcode: Int = 0
    var errmsg: String? = null
    var data: T? = null
}

/** The body of an answer that carries none. */
class EmptyBody
