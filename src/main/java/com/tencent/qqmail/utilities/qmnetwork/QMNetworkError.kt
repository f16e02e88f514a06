package com.tencent.qqmail.utilities.qmnetwork

/**
 * A failed mail CGI request: the kind of failure (TYPE_*), its code and description.
 */
open class QMNetworkError(val type: Int, val code: Int, val desp: String?) : Exception(desp) {
    override fun toString(): String = "${javaClass.simpleName}(type=$type, code=$code, desp=$desp)"

    companion object {
        const val TYPE_HTTP = 1
        const val TYPE_CGI = 2
        const val TYPE_CANCEL = 3
        const val TYPE_LOGIN = 4
    }
}

/** The CGI answered with a non-zero error code. */
open class QMCGIError(code: Int, desp: String? = "cgi error $code") : QMNetworkError(TYPE_CGI, code, desp)

/** The request was given up; byUser tells whether the user cancelled it. */
class QMCancelError(val byUser: Boolean) : QMNetworkError(TYPE_CANCEL, -1, "cancel")
