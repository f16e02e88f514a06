/*
 * Bundles the inputs of one folder operation: its type, folder name and id, a color, and whether
 * mails are deleted.
 */
package com.tencent.qqmail.xmail.datasource.net.model

import com.tencent.qqmail.folderlist.QMFolderManager

data class FolderMgrParams(val type: QMFolderManager.FolderOperationType,
                           val folderName: String?,
                           val folderId: Long,
                           val color: Long,
                           val delMails: Boolean)
