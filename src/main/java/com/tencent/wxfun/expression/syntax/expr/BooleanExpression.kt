/*
 * Stores a boolean as a NumberExpression holding 1 or 0, so serialization and number conversions
 * follow the inherited integer path, while its object, string and type views report the boolean.
 */
package com.tencent.wxfun.expression.syntax.expr

class BooleanExpression(value: Boolean) :
    NumberExpression(convertToNumber(value)) {

    companion object {

        private fun convertToNumber(booleanValue: Boolean): Int {
            return if (booleanValue) { 1 } else { 0 }
        }
    }

    override fun asBoolean(): Boolean {
        // Positive means true, which maps the stored 1 or 0 back exactly.
        return asInt() > 0
    }

    override fun asObject(): Any {
        return asBoolean()
    }

    override fun asString(): String {
        return asBoolean().toString()
    }

    override fun toString(): String {
        return "BooleanExpr['${asBoolean()}']"
    }

    override fun type(): ExpressionType {
        return ExpressionType.BOOLEAN
    }
}
