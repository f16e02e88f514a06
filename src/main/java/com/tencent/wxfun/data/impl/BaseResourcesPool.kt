/*
 * Keeps parsed resources in in-memory maps: layout trees by config ID, selector state lists by
 * integer ID, and image bytes by integer resource ID. Data comes in through submitNodeTree and
 * submitRawResource, and the find methods read the same maps back. findLayoutWithDslKey goes
 * through the key-to-layout map that bindDslKeyToLayout fills. putStylesSelector stores generated
 * selectors under IDs from a counter that starts at 10. copy returns the same instance and
 * removeThis does nothing, so all holders share one pool.
 */
package com.tencent.wxfun.data.impl

import androidx.annotation.UiThread
import com.tencent.wxfun.data.common.BinaryFileNodeTreeType
import com.tencent.wxfun.data.common.ResourceEntry
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.define.IResourcesPool
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.builder.SelectorStyleBuilder
import com.tencent.wxfun.parser.data.ConfigData
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.data.StateAttrList

/**
 * 保存所有资源.
 * 此类为基本实现类, 子类有 [ResourcesPool] 和 [PrivateResourcesPool]
 */
open class BaseResourcesPool: IResourcesPool {

    companion object {
        private const val TAG = "BinaryFileResourcePool"
    }

    /**
     * 存储从文件解析出的原始数据
     */
    private val originNodeTreeList = mutableMapOf<String, ConfigData>()

    /**
     * 存储从文件中解析到的图片资源
     */
    private val resourceMap: MutableMap<Int, ByteArray> = mutableMapOf()

    /**
     * 存储从文件中解析的selector资源
     */
    private val selectorResources: MutableMap<Int, StateAttrList> = mutableMapOf()

    /**
     * Text-colour state lists use the same IDs as selectorResources, so one ID can carry both
     * lists.
     */
    private val textSelectorResource: MutableMap<Int, StateAttrList> = mutableMapOf()

    private val layoutResources: MutableMap<String, XmlNode> = mutableMapOf()
    private val layoutIdMap: MutableMap<String, String> = mutableMapOf()

    /**
     * The first selector stored through putStylesSelector gets 10 and the next gets 11.
     */
    private var uniqueID : Int = 10

    /**
     * 清除全部缓存的资源数据
     */
    @UiThread
    open fun clearResource() {
        // Only layouts and both selector maps are emptied. Parsed configs, images, DSL key
        // bindings and the ID counter keep their contents.
        layoutResources.clear()
        selectorResources.clear()
        textSelectorResource.clear()
    }

    val imageResources: MutableMap<Int, ByteArray>
        get() = resourceMap

    /**
     * 查找指定配置文件
     * @param layoutID 配置文件的名称
     * @return 根结点的xml布局结构, 如果没有找到符合要求的配置文件, 则返回null
     */
    @UiThread
    override fun findLayout(layoutID: String): XmlNode? {
        return layoutResources[layoutID]
    }

    override fun findSelector(resID: Int): StateAttrList? {
        return selectorResources[resID]
    }

    override fun findTextSelector(resID: Int): StateAttrList? {
        return textSelectorResource[resID]
    }

    @UiThread
    override fun findImage(resID: Int): ByteArray? {
        // A missing ID is logged and null is returned. PrivateResourcesPool overrides this and
        // falls back to the global pool instead.
        if (!imageResources.containsKey(resID)) {
            VLog.e(TAG, "image resource not found. resID: $resID")
            return null
        }
        return imageResources[resID]
    }

    @UiThread
    override fun findLayoutWithDslKey(dslKey: String): XmlNode? {
        // An unbound key gives null. A bound key whose layout was cleared also gives null through
        // findLayout.
        val layoutID = layoutIdMap[dslKey] ?: return null
        return findLayout(layoutID)
    }

    override fun bindDslKeyToLayout(dskKey: String, layoutID: String) {
        layoutIdMap[dskKey] = layoutID
    }

    /**
     * 总是返回当前自身
     * @return 当前对象自身
     */
    override fun copy(): IResources = this

    /**
     * 总是什么事也不干
     */
    override fun removeThis() {
    }

    /**
     * 提交style或者selector等资源至资源池.
     * @param textAttrList 定义文字变色列表
     * @param viewAttrList 定义视图状态变化列表
     * @return 新的xml结构中对应此属性的引用ID
     */
    override fun putStylesSelector(textAttrList: StateAttrList?, viewAttrList: StateAttrList?): Int {
        // Both lists share one fresh ID. A null list leaves its map without that ID, so the
        // matching find returns null.
        val resID = getUniqueID()
        if(textAttrList != null) {
            textSelectorResource[resID] = textAttrList
        }
        if(viewAttrList != null) {
            selectorResources[resID] = viewAttrList
        }
        return resID
    }

    /**
     * 接纳一个节点树到资源池中. 如果该key存在, 会自动覆盖;
     * 新的节点树会被 [findLayout] 找到
     *
     * @param config 从资源文件中解析出的xml结构
     * @param stringPool [config]中, 保存字符串属性值对应的字符串索引表
     */
    override fun submitNodeTree(config: ConfigData, stringPool: StringContainer) {
        // Every config is kept here whatever its type, including types the when below ignores.
        originNodeTreeList[config.configId] = config

        when (BinaryFileNodeTreeType.findByID(config.type)) {
            BinaryFileNodeTreeType.LAYOUT -> layoutResources[config.configId] = config.root
            BinaryFileNodeTreeType.SELECTOR -> {
                // Only IDs that convert to a number above 0 are stored, so "0" or "-5" adds
                // nothing.
                val id = stringToIntSafely(config.configId)
                if (id > 0) {
                    textSelectorResource[id] = SelectorStyleBuilder.createTextAttr(config.root, stringPool)
                    selectorResources[id] = SelectorStyleBuilder.createBaseAttr(config.root, stringPool)
                }
            }
            else -> {
                // 目前还不支持更多的节点树类型
            }
        }
    }

    /**
     * 接纳原始资源文件至资源池中. 如果该key存在, 会自动覆盖;
     * @param entry 资源字典, 保存资源文件的描述
     * @param data [entry]描述的文件二进制数据
     */
    override fun submitRawResource(entry: ResourceEntry, data: ByteArray)  {
        // Images follow the same positive-ID rule as selectors, and a later entry with the same ID
        // replaces the earlier bytes.
        val id = stringToIntSafely(entry.resourceId)
        if (id > 0) {
            resourceMap[id] = data
        }
    }

    private fun getConfigListData(): Map<String, ConfigData> {
        return originNodeTreeList
    }

    private fun getResourceMap(): Map<Int, ByteArray> {
        return resourceMap
    }

    /**
     * Returns the current counter and then advances it.
     */
    private fun getUniqueID(): Int {
        return uniqueID ++
    }

    private fun stringToIntSafely(configId: String): Int {
        return safe(-1) { configId.toInt() }
    }
}
