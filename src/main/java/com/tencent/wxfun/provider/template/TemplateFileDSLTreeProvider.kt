/*
 * Resolves a layout XmlTree for TemplateFile params by first looking up ResourcesPool by dslKey.
 * On a miss, byte templates are parsed at once by WxFunDataEngineCore, while URI templates are
 * fetched by the platform file loader and parsed the same way in FileLoaderCallback. Each
 * successful parse binds dslKey to the layout key, so later calls hit the cache. Data, binding and
 * both shared pools are passed straight through to the caller.
 */
package com.tencent.wxfun.provider.template

import com.tencent.wxfun.api.IFetchDSLTreeCallback
import com.tencent.wxfun.api.IFetchXmlTreeCallback
import com.tencent.wxfun.data.WxFunDataEngineCore
import com.tencent.wxfun.data.common.BinaryFileNodeTreeType
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.define.IResourcesPool
import com.tencent.wxfun.data.impl.ResourcesPool
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.XmlTree
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.api.ICommonBytesCallback
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.DSLTreeProvider
import com.tencent.wxfun.resource.StringPool

/**
 * 支持外部传入特定的模板文件，包含完整数据格式的 provider
 * @see [TemplateFileDSLTreeParams]
 * @see [TemplateFile]
 * [DSLTreeProvider]
 */
@Deprecated(message = "业务统一使用 RobotTemplateDSLTreeProvider")
class TemplateFileDSLTreeProvider: DSLTreeProvider {

    companion object {
        private const val TAG = "TemplateFileDSLTreeProvider"
    }

    val resourcePool = ResourcesPool
    val stringPool = StringPool

    override fun fetchXmlNode(params: DSLTreeParams, callback: IFetchXmlTreeCallback, fetchDSLTreeCallback: IFetchDSLTreeCallback): XmlTree? {
        // Throws ClassCastException for any other params type.
        params as TemplateFileDSLTreeParams
        // Stays false while this method runs. A loader that answers synchronously only stores the
        // tree for the return value, and a later answer is forwarded to callback instead.
        var needCallback = false
        var xmlTree: XmlTree? = null
        //查询缓存
        val xmlNode = resourcePool.findLayoutWithDslKey(params.dslKey)
        xmlNode?.run {
            return XmlTree(xmlNode)
        }

        // 尝试加载文件
        if (params.templateFile.templateType == TemplateFile.TemplateType.BYTES) {
            // 如果以字节流形式，直接文件解析
            WxFunDataEngineCore(resourcePool, stringPool)
                    .processData(params.templateFile.data as ByteArray)
                    .get(BinaryFileNodeTreeType.LAYOUT.typeID)?.run {
                        // The LAYOUT entry in processData's result is taken to be the layout key
                        // string.
                        val layoutKey = this as String

                        // This binding is what lets the cache lookup above succeed for the same
                        // dslKey next time.
                        resourcePool.bindDslKeyToLayout(params.dslKey, layoutKey)
                        // 如果检索不到，还是回调null
                        return XmlTree(resourcePool.findLayout(layoutKey))
                    }
        }
        // 如果还没有找到，尝试文件加载
        if (params.templateFile.templateType == TemplateFile.TemplateType.URI) {
            // If there is no platform instance or file loader, nothing is loaded and null is
            // returned. A missing md5 is passed as an empty string.
            PlatformFactory.getInstance()?.fileLoader?.loadFile(params.templateFile.data as String,
                    params.templateFile.fileSize,
                    params.templateFile.fileMd5 ?: "",
                    FileLoaderCallback(params, resourcePool, stringPool,
                            object : IFetchXmlTreeCallback {
                                override fun onFetchSucceed(result: XmlTree) {
                                    xmlTree = result
                                    if (needCallback) { callback.onFetchSucceed(result) }
                                }
                            }))
        }
        // Reached by every URI request and by byte templates whose parse yields no LAYOUT entry.
        VLog.e(TAG, "unsupported template params, couldn't build dsl tree.")
        // 之后异步返回的结果通过回调通知
        needCallback = true
        // Non-null only when the loader called back before this point. Otherwise callback receives
        // the result later.
        return xmlTree
    }

    override fun fetchData(params: DSLTreeParams): Any? {
        // The safe cast makes this return null for params of another type.
        return (params as? TemplateFileDSLTreeParams)?.data
    }

    override fun fetchDataBinding(params: DSLTreeParams): Any? {
        return (params as? TemplateFileDSLTreeParams)?.dataBinding
    }

    override fun fetchResourcePool(params: DSLTreeParams): IResources {
        return resourcePool
    }

    override fun fetchStringPool(params: DSLTreeParams): StringContainer {
        return stringPool
    }

    /**
     * Turns loaded file bytes into a layout node and reports it to the given callback.
     */
    class FileLoaderCallback(val params: TemplateFileDSLTreeParams,
                             val resourcePool: IResourcesPool,
                             val stringPool: StringContainer,
                             val callback: IFetchXmlTreeCallback
    ): ICommonBytesCallback {
        override fun onResult(result: ByteArray?) {
            // Null or empty bytes skip parsing and report a null node.
            val xmlNode = if (result?.isNotEmpty() != true) {
                // 如果字节流加载不出来，直接回调 null
                null
            } else {
                // Any exception while parsing gives a null node instead of propagating.
                safe(null) {
                    // 如果文件内容加载出来，继续解析文件到缓存中
                    WxFunDataEngineCore(resourcePool, stringPool)
                            .processData(result)
                            .get(BinaryFileNodeTreeType.LAYOUT.typeID)?.run {
                                val layoutKey = this as String
                                // 缓存dslKey到文件表示的映射
                                resourcePool.bindDslKeyToLayout(params.dslKey, layoutKey)
                                // 如果检索不到，还是回调null
                                resourcePool.findLayout(layoutKey)
                            }
                }
            }
            // Called on every load result, so failures arrive as an XmlTree wrapping null.
            callback.onFetchSucceed(XmlTree(xmlNode))
        }
    }
}
