/*
 * Wraps an optional approval event; @Keep preserves the class through code shrinking.
 */
package com.tencent.qqmail.model.qmdomain

import androidx.annotation.Keep

@Keep
data class Data(var approvemail: QMApprovalEvent? = null)
