/*
 * Runs the attachment path collection on the main dispatcher and suspends until that job finishes,
 * so outputSet is filled when this returns.
 */
package com.tencent.wework.setting.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MailAccount

internal suspend fun CoroutineScope.collectDownloadFilePaths(acct: MailAccount, outputSet: MutableSet<String>) {
    launch(Dispatchers.Main) {
        addDownloadFilePaths(acct, outputSet)
    }.join()
}
