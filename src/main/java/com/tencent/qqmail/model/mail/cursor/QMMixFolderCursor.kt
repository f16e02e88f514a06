/*
 * Shows one mail list built from a fixed set of folders, which may belong to different accounts.
 * It reads rows from SQLite for all folder ids at once, together with the current account id.
 * Loading more sends one request for each folder in allFolders that the database says can load
 * more. Each request goes to the CGI manager or the protocol manager, depending on the folder's
 * account. The folder ids in inLoadingMore track requests still pending, and isLoadingMore is
 * cleared only when that set is empty. refreshFolders must fill allFolders before loadMore can
 * find anything to send.
 */
package com.tencent.qqmail.model.mail.cursor

import android.database.Cursor
import android.util.SparseArray
import android.util.SparseBooleanArray
import com.tencent.qqmail.model.mail.QMMailCGIManager
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.mail.QMMailProtocolManager
import com.tencent.qqmail.model.mail.QMMailSQLiteHelper
import com.tencent.qqmail.model.mail.callback.IListCallback
import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import java.util.TreeSet
import unnamed.Account
import unnamed.MailAccount

class QMMixFolderCursor(sqliteHelper: QMMailSQLiteHelper?,
                        cgiMgr: QMMailCGIManager?,
                        protocolMgr: QMMailProtocolManager?,
                        accounts: List<MailAccount>?,
                        currentAccountId: Int,
                        folders: List<QMFolder>)
  : QMHybridMailListCursor(sqliteHelper, cgiMgr, protocolMgr,accounts){
    /**
     * Maps account id to account. It is filled once in init from the inherited accounts list, and
     * loadMore uses it to pick a manager for each folder.
     */
    private val accountsMap = SparseArray<MailAccount>()
    val currentAccountId = currentAccountId
    val folders = folders
    /**
     * Holds the folder ids whose load-more request is still pending. An entry is added before each
     * request is sent and is deleted by that request's callback.
     */
    val inLoadingMore = SparseBooleanArray()

    init {
      this.accounts.forEach {
        accountsMap.put(it.accountId, it)
      }


    }

  /**
   * Returns the type of the first folder, or 0 when there are no folders. getActualFolderId reuses
   * this value as the id it passes to watcher events.
   */
  override fun getFolderType(): Int {
    return if (folders.isEmpty()) 0 else folders.get(0).type

  }


  /**
   * Sorts the ids and drops duplicates through a TreeSet, so [7, 3, 7] becomes [3, 7]. No ids are
   * added.
   */
  private fun expandQueryIds(folderIds: IntArray): IntArray {
    val expandInboxFolderIds = TreeSet<Int>()
    for (folderId in folderIds) {
      expandInboxFolderIds.add(folderId)
    }
    val expandInboxFolderIdAry = IntArray(expandInboxFolderIds.size)
    val list = ArrayList(expandInboxFolderIds)
    val size = list.size
    for (i in 0 until size) {
      expandInboxFolderIdAry[i] = list[i]
    }
    return expandInboxFolderIdAry
  }


  override fun loadMore() {
    if(canLoadMore() == false) return
    val allInboxId = getActualFolderId()
    // Set before any request goes out, and cleared only by the callback that leaves inLoadingMore
    // empty.
    this.isLoadingMore = true
    val size = allFolders.size

    for (i in 0 until size) {
      val folder = allFolders[i]
      // Each folder is checked on its own, so only the folders the database reports as able to
      // load more get a request.
      if (this.queryCanLoadMore(intArrayOf(folder.id))) {
        val mailAccount = accountsMap.get(folder.accountId)
        inLoadingMore.put(folder.id, true)
        // Folders whose account is an Account go to the CGI manager. Any other account, including
        // one not found in accountsMap, goes to the protocol manager.
        if(mailAccount is Account){
          cgiMgr.loadMore(folder, getLoadMoreCallback(folder.id, allInboxId))

        }else{
          protocolMgr.loadMore(folder, getLoadMoreCallback(folder.id, allInboxId))
        }
      }
    }
  }

  override fun queryCanLoadMore(): Boolean {
    val inboxFolderIds = folders.map {
      it.id
    }.toIntArray()
    return queryCanLoadMore(inboxFolderIds)
  }

  override fun queryHybirdRawCursor(): Cursor {
    val queryIds = folders.map {
      it.id
    }.toIntArray()
    // All folder ids are queried in one call, with the current account id passed alongside them.
    return sqliteHelper.mail.getFoldersCursor(sqliteHelper.getReadableDatabase(), queryIds, onlyUnread, alwaysShowInUnreadModeIds,
        grepSysTags, currentAccountId)
  }

  private fun queryCanLoadMore(folderIds: IntArray): Boolean {
    val actualFolderIds = expandQueryIds(folderIds)
    val db = sqliteHelper.getReadableDatabase()
    // Passes both the sorted, deduplicated ids and the ids as given.
    return sqliteHelper.mail.canFolderLoadMore(db, actualFolderIds, folderIds)
  }

  /**
   * Each callback removes only its own folder id. The shared isLoadingMore flag is cleared only
   * when no folder is left pending, so with two folders it stays true until both have answered.
   */
  private fun getLoadMoreCallback(folderId: Int,allInboxId: Int): IListCallback {

    return object : IListCallback {

      override fun error(error: QMNetworkError) {
        QMWatcherCenter.triggerLoadListError(allInboxId, QMMailManager.LoadListType.LOAD_MORE, error)
        inLoadingMore.delete(folderId)
        if (inLoadingMore.size() == 0) {
          isLoadingMore = false
        }
      }

      override fun success(ids: LongArray?, eagain: Boolean) {
        if (ids != null) {
          // When ids is null, nothing is added to loadMoreList and the success event reports a
          // count of 0.
          loadMoreList.add(convertArray(ids))
        }
        QMWatcherCenter.triggerLoadListSuccess(allInboxId, QMMailManager.LoadListType.LOAD_MORE,
            if (ids != null) ids.size else 0, !isLoadingMore)
        inLoadingMore.delete(folderId)
        if (inLoadingMore.size() == 0) {
          isLoadingMore = false
        }
      }

      override fun process() {
        QMWatcherCenter.triggerLoadListProcess(allInboxId, !isLoadingMore)
      }
    }
  }

  override fun getActualFolderId(): Int {
    return getFolderType()
  }

  /**
   * Takes a snapshot of the current folders into allFolders, the list that loadMore walks.
   */
  override fun refreshFolders() {
    val allFolders = ArrayList<QMFolder>()
    allFolders.addAll(folders)
    this.allFolders = allFolders
  }

}
