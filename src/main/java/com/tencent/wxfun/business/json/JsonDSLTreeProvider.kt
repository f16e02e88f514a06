/*
 * Builds an XmlTree from the JSON carried by JsonDSLTreeParams. FunJson parses the JSON, turning
 * each attribute into a TypedValue and putting strings into this provider's string pool. Every
 * parsed layout and image is then submitted to the resource pool, and the root layout is bound to
 * the params' dslKey. The same two pools are returned for every params, so all trees this provider
 * builds share them.
 */
package com.tencent.wxfun.business.json

import com.tencent.wxfun.api.IFetchDSLTreeCallback
import com.tencent.wxfun.api.IFetchXmlTreeCallback
import com.tencent.wxfun.business.provider.RobotDslTreeProvider
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.common.TypedValueCreator
import com.tencent.wxfun.data.common.Typedef
import com.tencent.wxfun.data.impl.PrivateResourcesPool
import com.tencent.wxfun.json.FunJson
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlTree
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.resource.PrivateStringPool
import com.tencent.wxfun.utils.ColorHelper

class JsonDSLTreeProvider : RobotDslTreeProvider() {
    val resourcePool = PrivateResourcesPool()
    val stringPool = PrivateStringPool()

    override fun fetchDataBinding(params: DSLTreeParams): Any? =
        (params as JsonDSLTreeParams).dataBinding

    override fun fetchData(params: DSLTreeParams): Any? =
        (params as? JsonDSLTreeParams)?.data


    override fun fetchResourcePool(params: DSLTreeParams): IResources =
        resourcePool

    override fun fetchStringPool(params: DSLTreeParams): StringContainer =
        stringPool

    override fun fetchXmlNode(
        params: DSLTreeParams,
        callback: IFetchXmlTreeCallback,
        fetchDSLTreeCallback: IFetchDSLTreeCallback
    ): XmlTree {

        val parsedData = params as JsonDSLTreeParams
        val result = FunJson.parser(object : JsonContext {
            override fun getTypedValue(
                nameId: Int,
                value: String,
                type: JsonContext.JsonTypedef
            ): TypedValue {

                // color 特殊处理
                if (ColorHelper.isColor(nameId)) {
                    // Color attributes skip TypedValueCreator and are parsed directly into a COLOR
                    // typed value.
                    return TypedValue(
                        Typedef.COLOR.typeID,
                        FunViewColorHelper.parseColor(value)
                    )
                }

                // make returns a pair of type definition and payload, and only the type's id is
                // kept in the TypedValue.
                val t = TypedValueCreator.make(nameId, value, stringPool)
                return TypedValue(t.first.typeID, t.second)
            }

            override fun putString(string: String): Int = stringPool.put(string)
        }, parsedData.json, params.dslKey)

        result.layout.forEach { data ->
            resourcePool.submitNodeTree(data, stringPool)
        }

        result.image.forEach { data ->
            resourcePool.submitRawResource(data.entry, data.data)
        }

        // The binding has to come after the submissions above, so that the lookup on the next line
        // finds the root layout under this dslKey.
        resourcePool.bindDslKeyToLayout(params.dslKey, result.rootLayoutId)
        return XmlTree(resourcePool.findLayoutWithDslKey(params.dslKey))
    }
}
