package com.tencent.wxfun.data.define

import com.tencent.wxfun.data.common.ResourceEntry
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.parser.data.ConfigData

/**
 * 定义可以容纳资源的集合
 */
interface IMutableResources {

    /**
     * xml布局或者dsl解析的结果放置到集合中
     */
    fun submitNodeTree(config: ConfigData, stringPool: StringContainer)

    /**
     * 图片资源放置到集合中
     */
    fun submitRawResource(entry: ResourceEntry, data: ByteArray)

}
