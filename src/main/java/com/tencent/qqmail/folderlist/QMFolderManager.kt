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

    private val spaceIds = java.util.concurrent.ConcurrentHashMap<Int, Long>()

    /** The mail space of an account: the id of the first inbox folder stored for it, 0 before any. */
    fun getSpaceId(accountId: Int): Long = spaceIds[accountId] ?: 0L

    fun putSpaceIdIfAbsent(accountId: Int, spaceId: Long) {
        spaceIds.putIfAbsent(accountId, spaceId)
    }

    companion object {
        private val instance = QMFolderManager()

        @JvmStatic
        fun sharedInstance(): QMFolderManager = instance
    }
}
