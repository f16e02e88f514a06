/*
 * Builds the item list for a for-each loop. It takes an item name, an index name, a source value
 * and a heap slot from the execution context, then stores one JSONObject per element into that
 * slot. A JSONArray or an IntRange source is expanded. Any other object that passes the validity
 * check gives an empty list but still succeeds.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.execution.model.DynamicVariable
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.Rule
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import kotlin.ranges.IntRange

internal class ForEachRule : Rule {
    override val code: Byte
        get() = OperationCode.FOR_EACH.code

    override fun invoke(context: ExecutorContext): ExecutionStatus {
        val name = DynamicVariable.from(context).asString()
        val indexName = DynamicVariable.from(context).asString()

        val tmp = DynamicVariable.from(context)
        val index = context.heap.get(context.reader.readInt())

        // Any data type other than 7 fails before the value is read as an object.
        if (tmp.dataType() != 7.toByte()) {
            return ExecutionStatus.FAILED
        }

        val obj = tmp.asObject()
        if (Expression.invalid(obj)) {
            return ExecutionStatus.FAILED
        }

        val jsonObjectList = ArrayList<JSONObject>()

        if (obj is JSONArray && obj.length() > 0) {
            repeat(obj.length()) {
                JSONObject().apply {
                    put(indexName, it)
                    put(name, obj[it])
                    jsonObjectList.add(this)
                }
            }
        }

        if (obj is IntRange) {
            // iterIndex counts from 0 whatever the range start is, so 3..5 yields {index 0, item
            // 3}, {1, 4}, {2, 5}.
            obj.forEachIndexed { iterIndex, value ->
                JSONObject().apply {
                    put(indexName, iterIndex)
                    put(name, value)
                    jsonObjectList.add(this)
                }
            }
        }

        // The list is stored even when it is empty, e.g. for an empty JSONArray.
        index.setObject(jsonObjectList)
        return ExecutionStatus.SUCCEED
    }
}
