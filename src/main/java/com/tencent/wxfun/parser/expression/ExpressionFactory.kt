/*
 * Holds one shared instance of each simple expression, keyed by its tag, so callers look an
 * expression up by ExpressionType instead of constructing it.
 */
package com.tencent.wxfun.parser.expression

object ExpressionFactory {

    private val expressionMap = HashMap<ExpressionType, BaseSimpleExpression<*>>()

    init {
        // Each constructor runs once, and its instance is stored under the tag it reports; the
        // nine tags here are all distinct, so no entry overwrites another.
        arrayOf(
            ::LayoutParamsExpression,
            ::SizeExpression,
            ::ValueExpression,
            ::VisibilityExpression,
            ::BitFlagExpression,
            ::ReferenceExpression,
            ::BooleanExpression,
            ::IDReferenceExpression,
            ::TextSizeExpression
        ).forEach {
            val expression = it()
            expressionMap[expression.uniqueTag()] = expression
        }
    }

    fun <T : BaseSimpleExpression<*>> findExpression(expressionType: ExpressionType): T {
        // The cast to T is unchecked, so a T that does not match the stored expression fails at
        // the caller rather than here.
        return expressionMap[expressionType] as T
    }
}
