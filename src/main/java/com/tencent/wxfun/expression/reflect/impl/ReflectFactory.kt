/*
 * Picks the reflect wrapper for a data type: plain objects go to ObjectReflect with their runtime
 * class, JSON text is parsed from data.toString(), a ready JSONObject is wrapped as is, and any
 * other type throws.
 */
package com.tencent.wxfun.expression.reflect.impl

import com.tencent.wxfun.expression.reflect.BaseReflect
import com.tencent.wxfun.expression.reflect.ReflectDataType
import com.tencent.wxfun.json.JSONObject

object ReflectFactory {

    fun createReflect(type: ReflectDataType, data: Any): BaseReflect {
        return when (type) {
            ReflectDataType.OBJECT_TYPE -> ObjectReflect(data.javaClass, data)
            ReflectDataType.JSON_TYPE -> JSONReflect(JSONObject(data.toString()))
            ReflectDataType.JSON_OBJECT_TYPE -> JSONReflect(data as JSONObject)
            else -> throw RuntimeException("unsupported reflect data type")
        }
    }

}
