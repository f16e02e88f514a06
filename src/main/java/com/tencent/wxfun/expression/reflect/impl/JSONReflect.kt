/*
 * Walks parsed JSON for the expression engine: each field, array or function step wraps the next
 * value in a new JSONReflect, and get() casts the raw value held at the end of the chain.
 */
package com.tencent.wxfun.expression.reflect.impl

import com.tencent.wxfun.expression.reflect.BaseReflect
import com.tencent.wxfun.expression.reflect.func.InternalFunction
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject

class JSONReflect(val json: Any) : BaseReflect() {
    companion object {
        /**
         * Shared result for any failed step; each method returns it at once when called on it, so
         * in a chain such as a.b[2] every step after the first miss also gives EMPTY.
         */
        private val EMPTY = JSONReflect("")
    }

    override fun array(name: String, index: Int): JSONReflect {
        if (this == EMPTY) {
            return EMPTY
        }

        // An unnamed access indexes this value itself, the array a previous index gave.
        val jsonArray: JSONArray? = if (name.isEmpty()) json as? JSONArray else (json as JSONObject).getJSONArray(name)
        // Valid indexes run from 0 to length-1, so with three elements index 3 or -1 gives EMPTY.
        if (jsonArray == null || index !in 0 until jsonArray.length()) {
            return EMPTY
        }

        return JSONReflect(jsonArray.get(index))
    }

    override fun field(name: String): JSONReflect {
        if (this == EMPTY) {
            return EMPTY
        }

        val jsonObject = json as JSONObject
        return JSONReflect(jsonObject.get(name))
    }

    override fun function(name: Byte, args: List<Any>): JSONReflect {
        if (this == EMPTY) {
            return EMPTY
        }

        val result = InternalFunction.invokeFunction(json, name, args)
        if (Expression.invalid(result)) {
            return EMPTY
        }

        return JSONReflect(result)
    }

    override fun <T : Any> get(): T {
        return json as T
    }
}
