/*
 * Network error for refused actions: passes 0 first, and the code defaults to -1.
 */
package com.tencent.qqmail.model.mail

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError

class RejectException(
    code: Int = -1,
    desp: String = DEFAULT_DESP
) : QMNetworkError(0, code, desp) {
    companion object {
        const val DEFAULT_DESP = "in running , reject the action"
    }
}
