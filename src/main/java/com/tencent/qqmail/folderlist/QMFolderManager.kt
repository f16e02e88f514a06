package com.tencent.qqmail.folderlist

/**
 * The mail folders of the accounts.
 */
class QMFolderManager private constructor() {
    /** What a folder request does; the order is that of the CGI's FoldermgrFunc (1..4). */
    enum class FolderOperationType {
        ADD_FOLDER,
        ADD_TAG,
        RENAME,
        DELETE,
    }

    companion object {
        private val instance = QMFolderManager()

        @JvmStatic
        fun sharedInstance(): QMFolderManager = instance
    }
}
