/*
 * Decides whether a view tree's data carries an auto-refresh action and passes it to the refresh
 * listener at most once per configured interval for each refresh key. refresh screens the key and
 * tree data, and refreshAction parses the action out of the data JSON. checkActionValid checks the
 * action's fields, then a time gate compares against refreshRecord, which keeps the last forward
 * time in seconds per key. A missing or invalid action clears that key's record, so a later valid
 * action is not held back by an old timestamp.
 */
package com.tencent.wxfun.business

import com.tencent.wxfun.api.ITreeRefreshListener
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.FunViewTimeUtil
import com.tencent.wxfun.provider.DSLTreeFreshHelper

/**
 * 企微：主动刷新功能
 */
class WeWorkTreeFreshHandler : DSLTreeFreshHelper.IRefreshHandler {

    companion object {

        /**
         * Name of the nested object inside the tree data JSON that holds the refresh action.
         */
        private const val KEY_AUTO_REFRESH_ACTION = "data_refresh_action"
    }

    /**
     * Last time, in seconds, an action was forwarded for each refresh key; entries are removed by
     * clearRefreshRecord.
     */
    private val refreshRecord = HashMap<String, Long>()

    /**
     * On success returns true with the configured interval in seconds; on failure returns false
     * with 0. Each of refresh_interval and cmd_id must be positive, and data must be non-empty.
     */
    private fun checkActionValid(dataObj: JSONObject, refreshKey: String): Pair<Boolean, Long> {

        val refreshInterval = dataObj.optLong("refresh_interval")
        if (refreshInterval <= 0) {
            VLog.i("FunViewRefreshAction invalid refresh interval config")
            return Pair(false, 0)
        }

        val cmdId = dataObj.optLong("cmd_id")
        if (cmdId <= 0) {
            VLog.i("FunViewRefreshAction invalid cmd id config")
            return Pair(false, 0)
        }

        val dataConfig = dataObj.optString("data")
        if (dataConfig.isNullOrEmpty()) {
            VLog.i("FunViewRefreshAction invalid data config")
            return Pair(false, 0)
        }

        return Pair(true, refreshInterval)
    }

    private fun convertAction(treeData: ViewTreeData): JSONObject? {

        return try {
            // Any parse failure or non-string data falls into the catch and yields null, the same
            // as a missing action object.
            val dataObj = JSONObject(treeData.data as String)
            dataObj.optJSONObject(KEY_AUTO_REFRESH_ACTION)
        } catch (e: Exception) {
            null
        }
    }

    private fun refreshAction(refreshKey: String, treeData: ViewTreeData, listener: ITreeRefreshListener) {

        // A missing action also resets the key's timer.
        val action = convertAction(treeData)
        if (action == null) {
            clearRefreshRecord(refreshKey)
            return
        }

        val checkResult = checkActionValid(action, refreshKey)
        VLog.i("FunViewRefreshAction refreshKey=$refreshKey, action valid=${checkResult.first}")
        if (!checkResult.first) {
            clearRefreshRecord(refreshKey)
            return
        }

        // Milliseconds are divided down to whole seconds, matching the unit of refresh_interval.
        val currentTime = FunViewTimeUtil.getCurrentTimeMillis().div(1000)
        // With no record, lastTime is -1, so interval is currentTime + 1 and the first action
        // passes unless the configured interval is at least that large.
        val lastTime = refreshRecord[refreshKey] ?: -1
        val interval = currentTime - lastTime

        VLog.i("FunViewRefreshAction lastRefreshTime=$lastTime, interval=$interval, configInterval=${checkResult.second}")
        // The gate is strict. With the last forward at 990 and a configured interval of 10, a call
        // at 1000 gives 10 and is skipped, while a call at 1001 gives 11 and refreshes.
        if (interval <= checkResult.second) {
            return
        }

        // The time is recorded before the listener runs, so a call made from inside
        // listener.refresh is gated by this time.
        refreshRecord[refreshKey] = currentTime

        listener.refresh(action)
    }

    override fun clearRefreshRecord(refreshKey: String?) {

        VLog.i("FunViewRefreshAction clear refresh record key=$refreshKey")

        if (refreshKey == null) return

        if (refreshRecord.containsKey(refreshKey)) {
            refreshRecord.remove(refreshKey)
        }
    }

    override fun refresh(refreshKey: String?, treeData: ViewTreeData, listener: ITreeRefreshListener?) {
        if (refreshKey == null) {
            return
        }

        // The key must be non-empty and the tree data a non-empty String. The call is dropped
        // without a listener. These early returns leave any existing record untouched.
        val valid: Boolean = if (refreshKey.isEmpty()) false else {
            (treeData.data is String) && (treeData.data as String).isNotEmpty()
        }
        if (valid && listener != null) {
            refreshAction(refreshKey, treeData, listener)
        }
    }
}
