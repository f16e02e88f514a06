/*
 * Forwards tree refresh requests to the one registered handler. Until a handler is registered,
 * every call does nothing. Registering again replaces the previous handler.
 */
package com.tencent.wxfun.provider

import com.tencent.wxfun.api.ITreeRefreshListener
import com.tencent.wxfun.platform.data.ViewTreeData

object DSLTreeFreshHelper {

    interface IRefreshHandler {
        fun clearRefreshRecord(refreshKey: String?)
        fun refresh(refreshKey: String?, treeData: ViewTreeData, listener: ITreeRefreshListener?)
    }

    var refreshHandler: IRefreshHandler? = null

    /**
     * Null data is ignored. Otherwise the record for the key is cleared before the refresh runs
     * with the newly built tree data.
     */
    fun refreshTree(refreshKey: String?, data: String?, listener: ITreeRefreshListener?) {
        if (data != null) {
            refreshHandler?.clearRefreshRecord(refreshKey)
            refreshHandler?.refresh(refreshKey, ViewTreeData(data), listener)
        }
    }

    fun clearRefreshRecord(refreshKey: String?) {
        refreshHandler?.clearRefreshRecord(refreshKey)
    }

    /**
     * Refreshes with tree data that is already built, and does not clear the record first.
     */
    fun handleRefreshAction(refreshKey: String?, treeData: ViewTreeData, listener: ITreeRefreshListener?) {
        refreshHandler?.refresh(refreshKey, treeData, listener)
    }

    fun registerRefreshHandler(handler: IRefreshHandler) {
        refreshHandler = handler
    }
}
