/*
 * Turns a DSL template into a FunView tree. fetchDSLTree asks fetchXmlNode for an XmlTree, builds
 * the views through buildViewTree and obtainTreeContext, and stores the result in
 * FunViewCacheManager when params.useCache is set. Implementations must supply the resource and
 * string pools, the data and binding values, and the xml source; the other methods have defaults.
 * fetchViewTreeFromCache reads that cache back and rebinds the current data before it returns a
 * hit.
 */
package com.tencent.wxfun.provider

import com.tencent.wxfun.api.IFetchDSLTreeCallback
import com.tencent.wxfun.api.IFetchXmlTreeCallback
import com.tencent.wxfun.api.ResourceAPI
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.WxFunViewBuilder
import com.tencent.wxfun.parser.data.XmlTree
import com.tencent.wxfun.parser.tree.DSLTree
import com.tencent.wxfun.parser.tree.DSLTreeContext
import com.tencent.wxfun.parser.tree.getApplyDataCallback
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.FunViewCacheManager
import com.tencent.wxfun.platform.GetCacheResult
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType
import com.tencent.wxfun.platform.utils.FunViewTimeUtil
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.utils.TouchHelper

interface DSLTreeProvider {

    /**
     * 获取用于查找资源的资源池 [IResources]
     */
    fun fetchResourcePool(params: DSLTreeParams): IResources

    /**
     * 获取用于查找字符串的字符串池 [StringContainer]
     */
    fun fetchStringPool(params: DSLTreeParams): StringContainer

    /**
     * 获取数据并绑定到FunView Tree的数据
     */
    fun fetchData(params: DSLTreeParams): Any?

    /**
     * 获取数据并绑定到FunView Tree的绑定关系
     */
    fun fetchDataBinding(params: DSLTreeParams): Any?

    /**
     * 获取空白的占位用的FunView构建，默认为空，需要自定义
     */
    fun fetchEmptyView(params: DSLTreeParams): BaseFunView? {
        // By default there is no placeholder, so the async path of fetchDSLTree returns a DSLTree
        // holding null until the callback delivers the built tree.
        return null
    }

    /**
     * 获取错误占位的FunView构建，默认为空，需要自定义
     */
    fun fetchErrorView(params: DSLTreeParams): BaseFunView? {
        return null
    }

    /**
     * 从xml中还原出FunView Tree，分为同步或异步获取
     * @param callback 异步获取文件内容后的回调，如果是同步获取则不需要调用
     * @return 返回null表示使用异步，后续通过回调callback填充；否则返回XmlTree同步填充xml的内容
     */
    fun fetchXmlNode(
        params: DSLTreeParams,
        callback: IFetchXmlTreeCallback,
        fetchDSLTreeCallback: IFetchDSLTreeCallback,
    ): XmlTree?

    /**
     * 从缓存中获取View时的回调。可对出现的问题进行处理。
     */
    fun onFetchViewTreeFromCache(view: BaseFunView, params: DSLTreeParams) {
        // Runs inside the HitCache report on each cache hit; the default rebinds the touch action
        // listeners on the reused tree.
        TouchHelper.reBindActionListener(view)
    }

    /**
     * 构建Xml tree到FunView Tree
     */
    fun buildViewTree(params: DSLTreeParams, result: XmlTree): BaseFunView? {
        // An XmlTree without a root yields null, and the builder is never created.
        val xmlTreeNode = result.root ?: return null
        return WxFunViewBuilder(xmlTreeNode, obtainTreeContext(params)).build()
    }

    /**
     * 获取Xml tree -> FunView tree该过程中需要使用的上下文，可用于存储一些可能需要使用的数据
     */
    fun obtainTreeContext(params: DSLTreeParams): BaseTreeContext {
        // The id joins dslKey with this provider's hashCode. For example, key "card" and hash 123
        // give "card_123", so two provider instances get different ids for the same template.
        val treeId = "${params.dslKey}_${hashCode()}"
        // A null data or binding value becomes an empty string, so ViewTreeData is never given
        // null.
        val viewTreeData = ViewTreeData(fetchData(params) ?: "", fetchDataBinding(params) ?: "")
        val resourcePool = fetchResourcePool(params)
        val stringPool = fetchStringPool(params)

        // The keys are copied onto the context after construction.
        return DSLTreeContext(resourcePool, treeId, stringPool, viewTreeData).also {
            it.dslKey = params.dslKey
            it.dataKey = params.dataKey
            it.messageKey = params.messageKey
        }
    }

    /**
     * 从缓存中获取View，如果获取不到则为空
     */
    fun fetchViewTreeFromCache(params: DSLTreeParams): BaseFunView? {
        VLog.i("DSLTreeProvider", "fetch view tree from cache useCache=${params.useCache}")
        // With caching off, no data is fetched and the caller builds a fresh tree.
        if (!params.useCache) {
            return null
        }

        val viewTreeData = ViewTreeData(fetchData(params) ?: "", fetchDataBinding(params) ?: "")
        // The lookup uses dslKey, dataKey and messageKey; a null result or a null root counts as a
        // miss.
        val cacheResult: GetCacheResult? = FunViewCacheManager.get(params.dslKey, params.dataKey, params.messageKey)
        val root = cacheResult?.root
        if (root != null) {
            // If needApplyData is set, the cached tree is rebound through ResourceAPI.applyData
            // and stored again when dataKey is non-empty. Otherwise the apply-data callback on the
            // tree context, if one is set, receives the current data.
            if (cacheResult?.needApplyData == true) {
                ResourceAPI.applyData(root, ViewTreeData(fetchData(params) ?: "", fetchDataBinding(params) ?: ""))
                if (params.dataKey.isNotEmpty()) {
                    FunViewCacheManager.putIfRequired(params, root)
                }
            } else {
                root.treeContext.getApplyDataCallback()?.invoke(root, viewTreeData)
            }
        }
        VLog.i("DSLTreeProvider", "fetch view tree from cache result=${root?.hashCode()}")
        // Only a hit calls onFetchViewTreeFromCache, timed under ReportType.HitCache; a miss
        // returns null without reporting.
        return root?.apply {
            FunTimeReport.report(ReportType.HitCache) {
                onFetchViewTreeFromCache(this, params)
            }
        }
    }

    /**
     * 从xml中还原出FunView Tree，分为同步或异步获取
     * @param params DSL解析的参数
     * @return 包含创建的FunView实例的DSLTree
     */
    fun fetchDSLTree(
        params: DSLTreeParams,
        fetchDSLTreeCallback: IFetchDSLTreeCallback,
    ): DSLTree {
        // Both the sync and async paths use this builder. It times buildViewTree under NodeToView,
        // wrapped in safe with null as the fallback. A non-null tree is then tagged and offered to
        // the cache.
        val buildTree: (XmlTree) -> BaseFunView? = { xmlTree ->
            val buildTag = "build FunView tree key=${params.dslKey}"
            val buildStart = FunViewTimeUtil.getCurrentTimeMillis()
            val viewTree = FunTimeReport.report(ReportType.NodeToView) {
                safe(null) {
                    buildViewTree(params, xmlTree)
                }
            }
            val buildCost = FunViewTimeUtil.getCurrentTimeMillis() - buildStart
            VLog.i("FunViewTimeMeasure measure time", "$buildTag --> [${buildCost}ms]")
            if (viewTree != null) {
                // The tree is tagged with dslKey under "tree_id" before it is cached.
                viewTree.treeContext.putObject("tree_id", params.dslKey)
                FunViewCacheManager.putIfRequired(params, viewTree)
            }
            viewTree
        }

        val fetchTag = "fetch xml tree key=${params.dslKey}"
        val fetchStart = FunViewTimeUtil.getCurrentTimeMillis()
        val fetchXmlTree = fetchXmlNode(params, object : IFetchXmlTreeCallback {
            override fun onFetchSucceed(xmlTree: XmlTree) {
                // When the xml tree arrives asynchronously without a root, the empty placeholder
                // is delivered instead of a build.
                if (xmlTree.root == null) {
                    fetchDSLTreeCallback.onFetchSucceed(DSLTree(fetchEmptyView(params)))
                    return
                }
                fetchDSLTreeCallback.onFetchSucceed(DSLTree(buildTree(xmlTree)))
            }
        }, fetchDSLTreeCallback)
        // This cost covers only the synchronous part of fetchXmlNode; time to a later async
        // delivery is not included.
        val fetchCost = FunViewTimeUtil.getCurrentTimeMillis() - fetchStart
        VLog.i("FunViewTimeMeasure measure time", "$fetchTag --> [${fetchCost}ms]")

        // null means the xml tree is delivered asynchronously through the callback
        if (fetchXmlTree == null) {
            // The caller gets the placeholder now, and the built tree arrives later through
            // fetchDSLTreeCallback.
            return DSLTree(fetchEmptyView(params))
        }

        // On the sync path, an XmlTree with a null root reaches buildTree and yields a null view;
        // unlike the async path, it does not fall back to fetchEmptyView.
        return DSLTree(buildTree(fetchXmlTree))
    }

    /**
     * 放入缓存
     */
    private fun FunViewCacheManager.putIfRequired(params: DSLTreeParams, root: BaseFunView) {
        VLog.i("DSLTreeProvider", "put view tree into cache: ${params.dslKey} - ${params.dataKey} = ${root.treeID()}, useCache=${params.useCache}")
        // The write is skipped under the same useCache flag that guards reads. put is keyed by
        // dslKey and dataKey only.
        if (!params.useCache) {
            return
        }
        put(params.dslKey, params.dataKey, root)
    }
}
