/*
 * Adds the local path of every attachment stored for the given mail account to the caller's set;
 * repeated paths collapse into one entry because the output is a set.
 */
package com.tencent.wework.setting.controller

import unnamed.DownloadHeaderProvider
import unnamed.MailAccount
import unnamed.MailAttachmentStore

internal fun addDownloadFilePaths(acct: MailAccount, outputSet: MutableSet<String>) {
    val itemList = MailAttachmentStore.getInstance().getAttachments(acct.getAccountId())
    itemList.forEach {
        outputSet.add(DownloadHeaderProvider.getInstance().getMailAttachmentPath(it.getMailId(), it.getAttachmentId()))
    }
}
