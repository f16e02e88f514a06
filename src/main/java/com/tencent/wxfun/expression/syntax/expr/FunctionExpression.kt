/*
 * Expression subclass marked deprecated, with the annotation pointing callers to variable
 * expressions instead.
 */
package com.tencent.wxfun.expression.syntax.expr

import com.tencent.wxfun.expression.syntax.Expression

@Deprecated("use variable expr")
class FunctionExpression : Expression() {
    override fun asObject(): Any {
        TODO("Not yet implemented")
    }

    override fun asString(): String {
        TODO("Not yet implemented")
    }

    override fun type(): ExpressionType {
        TODO("Not yet implemented")
    }
}
