package com.tencent.wxfun.expression.reflect

/** How the data of an expression is read: reflected object, JSON text or a JSONObject. */
enum class ReflectDataType {
    OBJECT_TYPE, JSON_TYPE, JSON_OBJECT_TYPE
}
