/*
 * A QMNetworkError whose first argument is fixed at 0, with code defaulting to -1 and the
 * DEFAULT_DESP message.
 */
package com.tencent.qqmail.model.mail

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError

class UnSupportException constructor(code: Int = -1,
                                     desp: String = DEFAULT_DESP)
    : QMNetworkError(0, code, desp) {
    companion object {
        const val DEFAULT_DESP = "unsupport , reject the action"
    }
}
