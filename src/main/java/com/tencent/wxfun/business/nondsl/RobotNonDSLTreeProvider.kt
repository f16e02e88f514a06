/*
 * Builds robot view trees from JSON instead of DSL. Only RobotNonDSLTreeParams are accepted: their
 * JSON is converted to robot DSL JSON and passed to SectionTypeNonDSLTreeBuilder with a
 * RobotContext made from a copy of the params. On a cache hit the cached view is kept and only its
 * user names are refreshed. Both paths end by telling the view's tree context that the build is
 * finished. No data, resources or XML are fetched, and the binding is the params' own data object.
 */
package com.tencent.wxfun.business.nondsl

import com.tencent.wxfun.api.IFetchDSLTreeCallback
import com.tencent.wxfun.api.IFetchXmlTreeCallback
import com.tencent.wxfun.business.nondsl.msg.impl.SectionTypeNonDSLTreeBuilder
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.utils.RobotJsonConverter
import com.tencent.wxfun.business.utils.RobotUserConverterHelper
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.parser.data.XmlTree
import com.tencent.wxfun.parser.tree.DSLTree
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.resource.DefaultEmptyResources
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.DSLTreeProvider
import com.tencent.wxfun.resource.StringPool

class RobotNonDSLTreeProvider : DSLTreeProvider {

    /**
     * 根据 params 构建非 DSL 的 view tree
     */
    override fun buildViewTree(params: DSLTreeParams, result: XmlTree): BaseFunView? {
        // Any other params type yields null, so this provider builds nothing for regular DSL
        // params.
        if (params !is RobotNonDSLTreeParams) {
            return null
        }
        // 复制一份 params
        val deepClonedParams = RobotNonDSLTreeParams(
            params.dslKey, params.json, params.data, params.fvBusinessInfo
        ).apply { configMap.putAll(params.configMap - RobotNonDSLTreeParams.CONFIG_KEY_CUR_VID) }

        // 将 json 格式数据，转成 robot dsl 的 json 数据
        val robotDSLJson = RobotJsonConverter.convert(deepClonedParams.json, deepClonedParams)
        // The copy keeps the caller's settings but records cur_vid from the params'
        // FVBusinessInfo at build time. Context and conversion both use this copy.
        return SectionTypeNonDSLTreeBuilder().buildDSLTree(
            RobotContext.createRobotContext(deepClonedParams), robotDSLJson
        ).apply {
            // apply returns the built root itself, so the finished notification goes to the same
            // view the caller receives.
            treeContext.onTreeBuildFinished(this)
        }
    }

    override fun fetchDataBinding(params: DSLTreeParams): Any? {
        if (params !is RobotNonDSLTreeParams) {
            return null
        }
        // The object given at construction is the binding, while fetchData below always returns
        // null.
        return params.data
    }

    override fun fetchData(params: DSLTreeParams): Any? {
        return null
    }

    override fun fetchResourcePool(params: DSLTreeParams): IResources {
        // Always a new empty resource set, while strings come from the shared StringPool object.
        return DefaultEmptyResources()
    }

    override fun fetchStringPool(params: DSLTreeParams): StringContainer {
        return StringPool
    }

    override fun fetchViewTreeFromCache(params: DSLTreeParams): BaseFunView? {
        return super.fetchViewTreeFromCache(params)
    }

    /**
     * 当命中缓存时，根据params更新viewTree的内容
     */
    override fun onFetchViewTreeFromCache(view: BaseFunView, params: DSLTreeParams) {
        super.onFetchViewTreeFromCache(view, params)

        if (params is RobotNonDSLTreeParams) {
            // Unlike buildViewTree, this uses the incoming params directly, without a copy, so the
            // context sees that object's own configMap.
            val context = RobotContext.createRobotContext(params)
            val robotDSLJson = RobotJsonConverter.convert(params.json, params)
            // 更新带有占位符的用户名！这样会让占位符恢复
            RobotUserConverterHelper.convertUser(context, root = robotDSLJson) {
                // When user conversion reports an update, the cached view receives the context's
                // user map.
                RobotUserConverterHelper.onUserConverterUpdate(view, context.userMap)
            }
        }

        // Runs for every params type, including types that buildViewTree rejects.
        view.treeContext.onTreeBuildFinished(view)
    }

    override fun fetchDSLTree(params: DSLTreeParams, callback: IFetchDSLTreeCallback): DSLTree {
        return super.fetchDSLTree(params, callback)
    }

    override fun fetchXmlNode(
        params: DSLTreeParams,
        callback: IFetchXmlTreeCallback,
        fetchDSLTreeCallback: IFetchDSLTreeCallback
    ): XmlTree {
        // An XmlTree with a null node, since these trees are built from JSON, not XML.
        return XmlTree(null)
    }

    override fun fetchEmptyView(params: DSLTreeParams): BaseFunView? {
        return super.fetchEmptyView(params)
    }

    override fun fetchErrorView(params: DSLTreeParams): BaseFunView? {
        return super.fetchErrorView(params)
    }

    override fun obtainTreeContext(params: DSLTreeParams): BaseTreeContext {
        return super.obtainTreeContext(params)
    }
}
