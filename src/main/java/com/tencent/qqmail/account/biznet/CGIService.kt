/*
 * Wraps an account and creates its TransferService lazily, on first access.
 */
package com.tencent.qqmail.account.biznet

import unnamed.Account
import unnamed.TransferService

class CGIService(val account: Account) {

    val transferService: TransferService by lazy { TransferService(account) }
}
