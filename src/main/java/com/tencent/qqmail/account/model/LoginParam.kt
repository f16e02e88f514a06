/*
 * Carries the options for one login entry: where it came from, plus flags.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.tencent.qqmail.account.viewmodel.AgentProtocolViewModel

@Keep
data class LoginParam (
    var from: Int = -1,
    var bar_type: Int = 0
){
    /**
     * Declared in the body, so copy, equals and toString skip these flags.
     */
    var adminTransfer: Boolean = false
    var prefillLogin: Boolean = false

    /**
     * The answer depends only on from.
     */
    fun isClientTransferMailLogin(): Boolean {
        return AgentProtocolViewModel.isClientTransferSource(from)
    }
}
