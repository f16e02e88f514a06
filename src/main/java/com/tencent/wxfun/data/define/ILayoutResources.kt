package com.tencent.wxfun.data.define

import com.tencent.wxfun.parser.data.XmlNode

/**
 * 为每个配置文件定义xml结构
 */
interface ILayoutResources {

    /**
     * 把视图key 绑定到指定配置文件上
     */
    fun bindDslKeyToLayout(dskKey: String, layoutID: String)

    /**
     * 查找指定配置文件
     * @param layoutID 配置文件名
     * @return 配置文件对应的xml结构
     */
    fun findLayout(layoutID: String): XmlNode?

    /**
     * 通过视图key查找指定配置文件,
     * @param dslKey 视图key
     * @return 视图key对应的配置文件
     */
    fun findLayoutWithDslKey(dslKey: String): XmlNode?

}
