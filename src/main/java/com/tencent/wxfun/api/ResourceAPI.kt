/*
 * Fetches view trees for DSL parameters and applies new data to trees that already exist. A fetch
 * tries the provider's cache first, then the provider's DSL tree fetch, and falls back to an empty
 * or error placeholder view. The tree that is returned then gets cached input data reapplied and,
 * if asked, a refresh listener registered. A result may come back as the return value, through the
 * callback, or both, and the blocking overload waits for the callback. applyData stores new data,
 * re-evaluates expression views, runs the apply-data callback and requests a relayout.
 */
package com.tencent.wxfun.api

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.builder.WxFunViewParser
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.DSLTree
import com.tencent.wxfun.parser.tree.TreeNodeBuilderEngine
import com.tencent.wxfun.parser.tree.getApplyDataCallback
import com.tencent.wxfun.parser.tree.getExpressionViews
import com.tencent.wxfun.parser.tree.getTreeDigest
import com.tencent.wxfun.parser.tree.setViewTreeData
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.NativePlatform
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType
import com.tencent.wxfun.platform.utils.FunViewDataHelper
import com.tencent.wxfun.platform.utils.Platform
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.provider.DSLTreeFreshHelper
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.DSLTreeProvider
import com.tencent.wxfun.provider.WxFunDSLEngine
import com.tencent.wxfun.utils.toXmlAttr

object ResourceAPI {
    private const val TAG = "ResourceAPI"

    /**
     * Tries the provider's empty view first and uses the error view only when that is null, so the
     * result can still be null. The tag only labels the log line.
     */
    private fun fetchPlaceHolder(tag: String, dslProvider: DSLTreeProvider, params: DSLTreeParams): BaseFunView? {
        VLog.i("fetch place holder for key=${params.dslKey}, tag=$tag")
        return dslProvider.fetchEmptyView(params) ?: dslProvider.fetchErrorView(params)
    }

    private fun handleRefresh(params: DSLTreeParams, refreshParams: ViewTreeRefreshParams?) {
        // Registers only when all three hold: a non-empty refreshKey, a non-null listener, and a
        // dataState other than 1. A null refreshParams fails the first check, so nothing is
        // registered.
        if (!refreshParams?.refreshKey.isNullOrEmpty() && refreshParams?.listener != null && params.dataState != 1) { // refreshKey和listener不都满足条件不注册刷新回调
            DSLTreeFreshHelper.handleRefreshAction(refreshParams?.refreshKey, params.viewTreeData(), refreshParams?.listener)
        }
    }

    private fun resetViewInputData(root: BaseFunView) {
        // 快速刷一次数据
        val dataMessage = FunViewDataHelper.getViewData(root.treeContext.dslDataMessageKey)
        // When no data is cached under the tree's dslDataMessageKey nothing is pushed, but
        // buildTreeFinished is still set below.
        if (dataMessage != null) {
            VLog.d("updateViewData on fetch from cache for key=${root.treeContext.dslDataMessageKey}, dataLength=${dataMessage.size}")
            root.resetViewData(dataMessage)
        }
        root.treeContext.buildTreeFinished = true
    }

    fun fetchViewTree(params: DSLTreeParams, callback: (params: DSLTreeParams, tree: BaseFunView?) -> Unit): BaseFunView? {
        return fetchViewTree(params, callback, null)
    }

    /**
     * 同一个dslKey和dataKey且没有深色模式变化时复用已有的ViewTree，并按需注册刷新回调
     */
    fun reuseTreeForSameKey(oldParams: DSLTreeParams?, newParams: DSLTreeParams, tree: BaseFunView?, hasDarkModeChange: Boolean = false, refreshParams: ViewTreeRefreshParams?): Boolean {
        // With a null oldParams both key comparisons see null, so reuse also needs null new keys.
        // On reuse nothing is fetched; only the refresh registration is redone.
        if (!hasDarkModeChange && tree != null && oldParams?.dslKey == newParams.dslKey && oldParams?.dataKey == newParams.dataKey) {
            VLog.d(TAG, "reuseTreeForSameKey true")
            handleRefresh(newParams, refreshParams)
            return true
        }
        return false
    }

    /**
     * 无论在异步还是同步链路上，逻辑层部分都是一样的：
     * 1 优先从provider的本地缓存中获取，使用完毕后直接return，是否异步回调取决于平台实现
     * 2 缓存中没有数据获取命中后，进行异步/同步runtime资源获取逻辑:
     * 2.1 在异步回调中，为了逻辑一致，需要处理空View的情况
     * 2.2 在同步获取中，安全起见，会把失败结果处理对齐到ViewTree空的情况
     * 3 拿到ViewTree后刷新一次数据
     * 4 处理是否需要重新注册刷新逻辑 (如果参数中包含）
     */
    fun fetchViewTree(params: DSLTreeParams, callback: (params: DSLTreeParams, tree: BaseFunView?) -> Unit, refreshParams: ViewTreeRefreshParams?): BaseFunView? {
        return fetchViewTree(params, callback, refreshParams, null)
    }

    private fun fetchViewTree(params: DSLTreeParams, callback: (params: DSLTreeParams, tree: BaseFunView?) -> Unit, refreshParams: ViewTreeRefreshParams?, onCacheHit: (() -> Unit)?): BaseFunView? {
        var tree = null.safe {
            VLog.i("fetchViewTree key=${params.dslKey}")
            FunTimeReport.clean()

            val dslProvider = WxFunDSLEngine.fetchDSLProvider(params.dslType)
            // 从cache快速恢复业务视图
            val resultView = dslProvider.fetchViewTreeFromCache(params)
            if (resultView != null) {
                VLog.i("use tree from cache for key=${params.dslKey}, resultView=${resultView.hashCode()}")
                // On a cache hit, Windows reports through callback with a null tree and other
                // platforms through onCacheHit. Either way, the cached tree itself is returned.
                if (Platform.getPlatform() == NativePlatform.WINDOWS) {
                    callback(params, null)
                } else {
                    onCacheHit?.invoke()
                }
                return@safe resultView
            }

            // The provider may call back later and also return a tree now. The returned root, or a
            // placeholder when it is null, becomes the result, and if this block yields null the
            // onSafeCatch placeholder is tried.
            return@safe null.safe {
                dslProvider.fetchDSLTree(params, object : IFetchDSLTreeCallback {
                    override fun onFetchSucceed(result: DSLTree) {
                        // The callback path resets input data itself, because the post-processing
                        // below touches only the returned tree.
                        result.root?.let {
                            resetViewInputData(it)
                        }
                        callback(params, result.root ?: fetchPlaceHolder("onFetchSucceed", dslProvider, params))
                    }
                }).root ?: fetchPlaceHolder("onFetchSyncResult", dslProvider, params)
            } ?: fetchPlaceHolder("onSafeCatch", dslProvider, params)
        }

        // Applies to cached, synchronously fetched and placeholder trees alike: cached data is
        // reloaded first, then refresh is registered if it was requested.
        tree?.let {
            resetViewInputData(it)
            handleRefresh(params, refreshParams)
        }

        return tree
    }

    /**
     * The result is whatever the callback delivered, or the cached tree when it is returned
     * without a callback, so it may be null or a placeholder.
     */
    fun fetchViewTree(params: DSLTreeParams): BaseFunView? {
        // flag stays true until the callback runs. cacheHit is set only by onCacheHit, which
        // Windows never triggers, so on Windows a cache hit yields the null that the callback
        // delivered.
        var flag = true
        var viewTree: BaseFunView? = null
        var cacheHit = false
        val cached = fetchViewTree(params, { _, tree ->
            viewTree = tree
            flag = false
        }, null) { cacheHit = true }
        if (cacheHit) {
            return cached
        }
        // Waits until the callback clears flag. If the provider called back synchronously during
        // the fetch, the loop is skipped.
        while (flag) {

        }
        return viewTree
    }

    /**
     * ApplyData 将数据应用到ViewTree上，单独的API实现
     * @param ptvTree：所操作/拥有的ViewTree
     * @param dataMapper：要应用的数据
     */
    fun applyData(ptvTree: BaseFunView?, dataMapper: ViewTreeData?) {
        FunTimeReport.report(ReportType.ApplyData) {
            // The full update needs both the tree and the data. Otherwise only the apply-data
            // callback runs, and it is skipped when ptvTree is null.
            if (ptvTree != null && dataMapper != null) {
                VLog.i("${ptvTree.treeContext.treeID} applyData")
                safe {
                    ptvTree.treeContext.setViewTreeData(dataMapper)

                    // 清除旧的摘要缓存
                    ptvTree.treeContext.getTreeDigest().cleanDigest()
                    // 用新数据重新计算表达式节点的属性
                    ptvTree.treeContext.getExpressionViews().forEach { processX ->
                        val funView = ptvTree.findViewById(processX.key)
                        // Entries whose key is not found in the tree are skipped.
                        if (funView != null) {
                            // A node rebuilt from the stored attrs and children (or an empty list)
                            // is re-parsed against the new data with the tree's string pool. The
                            // first element of that result is applied onto the existing view.
                            val xmlNode = XmlNode("", processX.value.attrs.map { it.toXmlAttr() }, processX.value.children ?: arrayListOf(), "")
                            val dslRoot = xmlNode.let { WxFunViewParser.processXmlNode(it, dataMapper, ptvTree.treeContext.stringPool()).first }
                            TreeNodeBuilderEngine.apply(ptvTree.treeContext, funView, dslRoot)
                        }
                    }

                    // The callback runs after the expression views are updated. After it, view
                    // state is reset and a relayout is requested.
                    ptvTree.treeContext.getApplyDataCallback()?.invoke(ptvTree, dataMapper)
                    ptvTree.resetViewState()
                    ptvTree.markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
                }
                // Returning here keeps the callback below from firing a second time.
                return@report
            }
            // Reached when either argument is null, so the callback may receive a null dataMapper.
            ptvTree?.treeContext?.getApplyDataCallback()?.invoke(ptvTree, dataMapper)
        }
    }
}
