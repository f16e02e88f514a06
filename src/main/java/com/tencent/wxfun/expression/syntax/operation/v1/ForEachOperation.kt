/*
 * Expands a for-each while parsing. It pops the item name, the index name and the list, reads the
 * list's array now, and pushes a collection holding one object per element.
 */
package com.tencent.wxfun.expression.syntax.operation.v1

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.syntax.expr.CollectionExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression
import com.tencent.wxfun.expression.syntax.operation.IOperation
import com.tencent.wxfun.expression.syntax.operation.popThree
import com.tencent.wxfun.expression.syntax.operator.BaseOperatorProcessor
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject

/** `item, index in list`, read while parsing: one JSONObject per element of a JSONArray. */
class ForEachOperation : IOperation {
    override fun doCalculate(processor: BaseOperatorProcessor, context: ExpressionContext): BaseOperatorProcessor.ProcessResult {
        val (item, index, list) = processor.popThree(context) ?: return BaseOperatorProcessor.ProcessResult.FAILED
        // The array is null when the list is not a variable or its value is not a JSONArray. The
        // range is then empty, and an empty collection is pushed.
        val array = (list as? VariableExpression)?.visit()?.value as? JSONArray
        val result = (0 until (array?.length() ?: 0)).map {
            // With item x, index i and list [a, b], this builds [{"i":0,"x":a}, {"i":1,"x":b}];
            // the names come from asText of the popped expressions.
            JSONObject().put(index.asText(), it).put(item.asText(), array?.get(it))
        }
        processor.pushExpr(context, CollectionExpression(result))
        return BaseOperatorProcessor.ProcessResult.SUCCEED
    }
}
