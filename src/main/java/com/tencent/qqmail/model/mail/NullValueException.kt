/*
 * Network error carrying a description, by default DEFAULT_DESP, used to reject an action when a
 * response is null.
 */
package com.tencent.qqmail.model.mail

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError

class NullValueException(code: Int = -1, desp: String = DEFAULT_DESP) : QMNetworkError(0, -1, desp) {

    companion object {
        const val DEFAULT_DESP = "null rsp , reject the action"
    }
}
