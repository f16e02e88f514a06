/*
 * Keeps process-wide caches of built view trees. mDslCache holds one tree per DSL key and is sized
 * from FunViewConfig.cacheSizeLimit as read when this object first loads; mDslDataCache holds up
 * to 100 trees keyed by DSL key plus data key. put stores a copy of the given root and get returns
 * a further copy, so callers never receive the cached instance itself. Evicted trees are
 * destructed, and a dark-mode change clears both caches and the view data in FunViewDataHelper.
 */
package com.tencent.wxfun.platform

import com.tencent.wxfun.cache.FvLruCache
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.utils.FunViewDataHelper
import com.tencent.wxfun.platform.view.BaseFunView

object FunViewCacheManager : FunViewConfig.IDarkModeChangeListener {

    val TAG = "FunViewCacheManager"
    private val mDslCache = FvLruCache<String, BaseFunView>(
        FunViewConfig.cacheSizeLimit
    )

    private val mDslDataCache = FvLruCache<String, BaseFunView>(
        100
    )

    init {
        FunViewConfig.addListener(this)
        mDslCache.onCacheOut = { _, v ->
            v.destructor()
        }

        mDslDataCache.onCacheOut = { _, v ->
            v.destructor()
        }
    }

    /**
     * Copies the tree onto a copied context and calls releaseOutObjBeforePutIntoCache on the copy,
     * not on the caller's root.
     */
    private fun copyNewNode(root: BaseFunView): BaseFunView {
        val view = root.copyNewNode(root.treeContext.copy())
        view.releaseOutObjBeforePutIntoCache()
        return view
    }

    fun clearCache() {
        mDslCache.clear()
        mDslDataCache.clear()
        FunViewDataHelper.clearViewData()
    }

    /**
     * 返回缓存子树的副本；仅命中模板缓存时，结果标记为可能需要重新绑定数据。
     */
    fun get(dslKey: String, dataKey: String, messageKey: String): GetCacheResult? {
        VLog.d(
            TAG,
            "#1 get view from dslData  $dslKey - $dataKey - $messageKey"
        )

        if (dslKey.isEmpty()) {
            return null
        }

        // With dslKey "d" and dataKey "x", the data cache is tried under "dx", then template "d"
        // only if it was stored with dataKey "x"; otherwise control falls to the template lookup
        // below.
        if (dataKey.isNotEmpty()) {
            val key = dslKey + dataKey
            var view = mDslDataCache[key]
            if (view == null) {
                view = mDslCache[dslKey]
                if (view != null && view.treeContext.dataKey != dataKey) {
                    // 模板缓存中的数据不同，不可复用
                    view = null
                }
            }
            if (view != null) {
                VLog.d(
                    TAG,
                    "#2 get view result with data"
                )
                // The copied context takes the requested data and message keys, so the returned
                // tree reports them.
                val du = view.treeContext.copy().apply {
                    this.dataKey = dataKey
                    this.messageKey = messageKey
                }
                // false: the cached tree already matches the requested data.
                return GetCacheResult(view.copyNewNode(du), false)
            }
        }


        val view = mDslCache[dslKey]
        view?.run {
            VLog.d(
                TAG,
                "#3 get view result without data"
            )
            val du = view.treeContext.copy().apply {
                this.dataKey = dataKey
                this.messageKey = messageKey
            }
            return GetCacheResult(
                view.copyNewNode(
                    du
                ), true
            )
        }

        return null
    }

    /**
     * Compares entries with ==, scanning every template entry and then the data cache only when no
     * template matched.
     */
    fun isInCache(view: BaseFunView): Boolean {
        var isHit = false
        mDslCache.forEach { _, value ->
            if (value == view) {
                isHit = true
            }
        }

        if (!isHit) {
            mDslDataCache.forEach { _, value ->
                if (value == view) {
                    isHit = true
                }
            }
        }

        return isHit
    }

    fun put(dslKey: String, root: BaseFunView) {
        VLog.d(TAG, "put dsl : $dslKey")
        mDslCache.put(dslKey, copyNewNode(root))
    }

    /**
     * If no template is cached for dslKey, the root becomes the template. If one is cached with
     * another dataKey, the root goes to the data cache under dslKey + dataKey. If the template
     * already has this dataKey, nothing is stored.
     */
    fun put(dslKey: String, dataKey: String, root: BaseFunView) {
        VLog.i(TAG, "put dslData : $dslKey - $dataKey ")

        if (dataKey.isEmpty()) {
            put(dslKey, root)
            return
        }

        mDslCache.get(dslKey)?.run {
            if (this.treeContext.dataKey != dataKey) {
                mDslDataCache.put(dslKey + dataKey, copyNewNode(root))
            }
        } ?: mDslCache.put(dslKey, copyNewNode(root))

    }

    override fun onChanged(config: Int) {
        if (config == FunViewConfig.DARK_MODE) {
            clearCache()
        }
    }

    fun printfInfo(): String {
        return "mDslCache num : " + mDslCache.length() + " , mDslDataCache num : " + mDslDataCache.length()
    }
}
