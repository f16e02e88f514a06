/*
 * Wraps a collection of JSONObject as an expression of type COLLECTION: the object view returns
 * the collection itself and the string view gives its toString text.
 */
package com.tencent.wxfun.expression.syntax.expr

import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.json.JSONObject

class CollectionExpression(val dataList: Collection<JSONObject>) : Expression() {

    override fun asObject(): Any {
        return dataList
    }

    override fun asString(): String {
        return dataList.toString()
    }

    override fun type(): ExpressionType {
        return ExpressionType.COLLECTION
    }
}
