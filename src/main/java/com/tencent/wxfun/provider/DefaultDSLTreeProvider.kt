/*
 * The default provider takes every layout from the shared ResourcesPool and strings from
 * StringPool. fetchXmlNode always returns a non-null XmlTree, so fetchDSLTree never takes its
 * async path with this provider.
 */
package com.tencent.wxfun.provider

import com.tencent.wxfun.api.IFetchDSLTreeCallback
import com.tencent.wxfun.api.IFetchXmlTreeCallback
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.impl.ResourcesPool
import com.tencent.wxfun.parser.data.XmlTree
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.resource.StringPool

class DefaultDSLTreeProvider : DSLTreeProvider {

    val resourcePool = ResourcesPool

    override fun fetchResourcePool(params: DSLTreeParams): IResources {
        return resourcePool
    }

    override fun fetchStringPool(params: DSLTreeParams): StringContainer {
        return StringPool
    }

    override fun fetchData(params: DSLTreeParams): Any? {
        // Casts to DefaultDSLTreeParams, so any other params type throws ClassCastException here.
        // The action payload is used as the tree data.
        return (params as DefaultDSLTreeParams).action
    }

    override fun fetchDataBinding(params: DSLTreeParams): Any? {
        return (params as DefaultDSLTreeParams).data // Use data as data binding
    }

    override fun fetchXmlNode(
        params: DSLTreeParams,
        callback: IFetchXmlTreeCallback,
        fetchDSLTreeCallback: IFetchDSLTreeCallback,
    ): XmlTree {
        // This smart cast makes templateID readable on the next line.
        params as DefaultDSLTreeParams
        return XmlTree(resourcePool.findLayout(params.templateID))
    }
}
