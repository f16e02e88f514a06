/*
 * Builds the layout tree for robot template params, loading it from template bytes that are either
 * inline or downloaded. fetchXmlNode first looks up a layout already bound to the dsl key.
 * Otherwise it optionally loads a resource template once per URL into the shared ResourcesPool and
 * StringPool, then loads the layout template and parses it through processBinData. The tree is
 * returned directly when both loads finish inside the call; otherwise the method returns null, and
 * whichever load finishes last passes the tree to the callback. fetchEmptyView builds a separate
 * placeholder frame whose height comes from a size expression.
 */
package com.tencent.wxfun.business.provider

import com.tencent.wxfun.api.IFetchDSLTreeCallback
import com.tencent.wxfun.api.IFetchXmlTreeCallback
import com.tencent.wxfun.data.WxFunDataEngineCore
import com.tencent.wxfun.data.common.BinaryFileNodeTreeType
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.impl.BaseResourcesPool
import com.tencent.wxfun.data.impl.PrivateResourcesPool
import com.tencent.wxfun.data.impl.ResourcesPool
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.data.XmlTree
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.SizeExpression
import com.tencent.wxfun.parser.tree.DSLTree
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.api.ICommonBytesCallback
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType
import com.tencent.wxfun.platform.resource.DefaultEmptyResources
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunEmptyView
import com.tencent.wxfun.platform.view.FunFrameLayoutView
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.template.TemplateFile
import com.tencent.wxfun.resource.PrivateStringPool
import com.tencent.wxfun.resource.StringPool
import com.tencent.wxfun.task.FileDownloadTaskManager
import com.tencent.wxfun.utils.ColorHelper

class RobotTemplateDSLTreeProvider : RobotDslTreeProvider() {

    /**
     * Returned by fetchResourcePool and used for the first dsl-key lookup in fetchXmlNode;
     * processBinData replaces it with a PrivateResourcesPool when the binary holds private
     * strings, and the replacement stays on this provider instance.
     */
    var resourcePool: BaseResourcesPool = ResourcesPool
    /**
     * Swapped together with resourcePool, so the two pools always come from the same branch of
     * processBinData.
     */
    var stringPool: StringContainer = StringPool

    override fun fetchResourcePool(params: DSLTreeParams): IResources = resourcePool
    override fun fetchStringPool(params: DSLTreeParams): StringContainer = stringPool

    override fun fetchData(params: DSLTreeParams): Any? {
        // Params of any other type give null here instead of throwing.
        return (params as? RobotTemplateFileDSLTreeParams)?.data
    }

    override fun fetchDataBinding(params: DSLTreeParams): Any? {
        return (params as? RobotTemplateFileDSLTreeParams)?.dataBinding
    }

    private fun getTemplateUrl(template: TemplateFile): String? {
        // Only URI templates yield a URL; for BYTES the key passed to hasLoadUrl and putLoadUrl is
        // null.
        if (template.templateType == TemplateFile.TemplateType.URI) {
            return template.data as? String
        }
        return null
    }

    private fun processBinData(params: DSLTreeParams, data: ByteArray?): XmlNode? {
        if (data == null || data.isEmpty()) {
            return null
        }
        return safe(null) {
            // A layout already bound to this dsl key in the shared ResourcesPool is reused without
            // parsing the bytes again.
            ResourcesPool.findLayoutWithDslKey(params.dslKey) ?: run {
                val entries = WxFunDataEngineCore.processDataToEntry(data)
                // 含私有字符串时切换到私有的资源池与字符串池
                if (WxFunDataEngineCore.hasPrivateString(entries)) {
                    stringPool = PrivateStringPool()
                    resourcePool = PrivateResourcesPool()
                    VLog.i(TAG, "use PrivateStringPool")
                }
                // Processing registers the entries into the chosen pools; the LAYOUT entry holds
                // the root layout name, and no layout is bound if it is absent.
                val layoutName = WxFunDataEngineCore(resourcePool, stringPool)
                    .processDataWithEntry(entries)[BinaryFileNodeTreeType.LAYOUT.typeID] as String?
                layoutName?.let {
                    // Binding the dsl key lets later fetchXmlNode calls return at the early lookup
                    // instead of reparsing.
                    resourcePool.bindDslKeyToLayout(params.dslKey, it)
                    resourcePool.findLayout(it)
                }
            }
        }
    }

    override fun fetchXmlNode(
        params: DSLTreeParams,
        callback: IFetchXmlTreeCallback,
        fetchDSLTreeCallback: IFetchDSLTreeCallback
    ): XmlTree? {
        // Hard cast, so params of another type throw ClassCastException.
        val p = params as RobotTemplateFileDSLTreeParams
        // 首先根据 dsl key 获取 dsl_layout。
        resourcePool.findLayoutWithDslKey(params.dslKey)?.let {
            return XmlTree(it)
        }
        var xmlNode: XmlTree? = null
        // These locals are shared with both completion lambdas; isImageLoadComplete stays true
        // when there is no resourceRaw or its URL was already loaded.
        var isImageLoadComplete = true
        // Set true only just before returning null, so a lambda that runs inline, as with BYTES
        // templates, leaves delivery to the return value rather than the callback.
        var needCallback = false
        // 无 dsl，则根据是否存在 resourceRaw 决定是否进行资源加载
        val resourceRaw = p.resourceRaw
        if (resourceRaw != null) {
            val templateUrl = getTemplateUrl(resourceRaw)
            if (ResourcesPool.hasLoadUrl(templateUrl)) {
                VLog.i(TAG, "$templateUrl already load")
            } else {
                isImageLoadComplete = false
                // Resource data goes into the shared pools, not the instance ones, and the URL is
                // marked loaded even when the data is null.
                processTemplate(resourceRaw) {
                    if (it != null) {
                        WxFunDataEngineCore(ResourcesPool, StringPool).processData(it)
                    }
                    ResourcesPool.putLoadUrl(templateUrl)
                    VLog.i(TAG, "imageResLoad complete")
                    isImageLoadComplete = true
                    // This branch covers the layout finishing first: the resource completion then
                    // delivers the waiting tree.
                    if (needCallback && xmlNode != null) {
                        VLog.i(TAG, "fetchXmlNode in ImageLoad step")
                        callback.onFetchSucceed(xmlNode!!)
                    }
                }
            }
        }

        processTemplate(p.templateFile) { data ->
            val node = fetchViewTreeFromCache(params)
            if (node != null) {
                fetchDSLTreeCallback.onFetchSucceed(DSLTree(node))
            } else {
                xmlNode = FunTimeReport.report(ReportType.BinToNode) {
                    XmlTree(processBinData(params, data))
                }
                VLog.d(
                    TAG, "RobotTemplateDSLTreeProvider fetchXmlNode layoutLoad " +
                            "complete needCallback=$needCallback, isImageLoadComplete=$isImageLoadComplete"
                )
                // This branch covers resources that finished first or were not needed: the layout
                // completion delivers the tree.
                if (needCallback && isImageLoadComplete) {
                    VLog.d(TAG, "RobotTemplateDSLTreeProvider fetchXmlNode fetchXmlNode in LayoutLoad step")
                    callback.onFetchSucceed(xmlNode!!)
                }
            }
        }

        // Example: a BYTES layout with no resourceRaw runs every lambda inline, so the tree is
        // returned here, needCallback stays false and no callback fires.
        return if (isImageLoadComplete && xmlNode != null) {
            VLog.d(TAG, "RobotTemplateDSLTreeProvider fetchXmlNode fetchXmlNode in Direct step")
            xmlNode
        } else {
            VLog.d("RobotTemplateDSLTreeProvider fetchXmlNode fetch template set needCallback=true")
            needCallback = true
            null
        }
    }

    /**
     * Template types other than BYTES and URI never invoke callback, so fetchXmlNode returns null
     * and nothing is delivered later.
     */
    private fun processTemplate(template: TemplateFile, callback: (data: ByteArray?) -> Unit) {
        when (template.templateType) {
            TemplateFile.TemplateType.BYTES -> {
                VLog.d("RobotTemplateDSLTreeProvider fetchXmlNode fetch with bytes length=${(template.data as? ByteArray)?.size}")
                callback(template.data as? ByteArray)
            }
            TemplateFile.TemplateType.URI -> {
                VLog.d("RobotTemplateDSLTreeProvider fetchXmlNode fetch with uri=${template.data as? String}")
                // A URI template's data must be a String; the non-null cast throws otherwise.
                FileDownloadTaskManager.loadFile(
                    template.data as String, template.fileSize, template.fileMd5,
                    object : ICommonBytesCallback {
                        override fun onResult(result: ByteArray?) {
                            callback(result)
                        }
                    }
                )
            }
            else -> {
                VLog.e(TAG, "unsupported template params, couldn't build dsl tree.")
            }
        }
    }

    override fun fetchEmptyView(params: DSLTreeParams): BaseFunView? {
        // With no emptyInfo in the business info, no empty view is built.
        val emptyInfo = (params as RobotTemplateFileDSLTreeParams).businessInfo?.emptyInfo ?: return null
        // The root gets its own tree context, keyed by the dsl key plus "_empty" and backed by
        // DefaultEmptyResources.
        val rootView = FunFrameLayoutView(
            BaseTreeContext(
                DefaultEmptyResources(),
                "${params.dslKey}_empty"
            )
        )
        val emptyView = FunEmptyView(rootView.treeContext)
        val sizeExpression = ExpressionFactory.findExpression(ExpressionType.SIZE) as SizeExpression

        val width = -1
        // The height value is resolved through the size expression and then truncated to Int.
        val height = (sizeExpression.calculate(emptyInfo.height) as Number).toInt()
        emptyView.layoutParams = LayoutParams(width, height)

        val nodeAttribute = NodeAttribute().apply {
            // The corner radius is applied only when needRadio is set; the background color is
            // always set, resolved with dark-mode handling.
            if (emptyInfo.needRadio) {
                backgroundRadius = (sizeExpression.calculate(Res.get(1342177315)) as Number).toInt()
            }
            backgroundColor.set(ColorHelper.parseColorWithDarkMode(Res.get(1342177282)))
        }
        emptyView.nodeAttribute = nodeAttribute

        rootView.addChild(emptyView)
        return rootView
    }

    companion object {
        private const val TAG = "RobotTemplateDSLTreeProvider"
    }
}
