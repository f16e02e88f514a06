/*
 * Dispatches a numeric operator code on two expressions to the matching arithmetic or comparison
 * hook, which subclasses override for their operand types. calculate casts the operands to the
 * subclass's type parameters and doCalculate picks the hook by code. Each context-taking hook
 * forwards to its deprecated context-free twin, whose default returns DynamicExpression(-1). A
 * subclass may override either layer, but overriding the context form means the deprecated one is
 * no longer reached.
 */
package com.tencent.wxfun.expression.calculate

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.symbol
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.expr.DynamicExpression

abstract class BaseCalculator<LeftExpr: Expression, RightExpr: Expression> {
    companion object {
        // 加、减、乘、除
        private val BASIC_OPERATORS = hashSetOf(
            0,
            1,
            2,
            3
        )

        /**
         * Maps each comparison code to the CompareType passed to doCompareCalculate; for example,
         * code 14 becomes GREATER_EQUAL.
         */
        private val COMPARABLE_OPERATORS = hashMapOf(
            16 to CompareType.EQUAL,
            17 to CompareType.NOT_EQUAL,
            12 to CompareType.GREATER,
            14 to CompareType.GREATER_EQUAL,
            13 to CompareType.LESS,
            15 to CompareType.LESS_EQUAL
        )

        /**
         * Union of both key sets, ten codes in all; any code outside it makes doCalculate throw
         * RuntimeException.
         */
        val SUPPORTED_OPERATORS = BASIC_OPERATORS + COMPARABLE_OPERATORS.keys
    }

    private fun doCalculate(context: ExpressionContext, operator: Int, left: LeftExpr, right: RightExpr): Expression {
        return when {
            // The inner else can only fire if BASIC_OPERATORS and this when stop listing the same
            // codes.
            BASIC_OPERATORS.contains(operator) -> when(operator) {
                0 -> doAddCalculate(context, left, right)
                1 -> doSubCalculate(context, left, right)
                2 -> doMultiplyCalculate(context, left, right)
                3 -> doDivisionCalculate(context, left, right)
                else -> throw IllegalStateException("operator: ${operator.symbol()} is not a basic operator.")
            }
            // The elvis throw cannot fire after contains succeeded, because every map value is
            // non-null.
            COMPARABLE_OPERATORS.contains(operator) -> doCompareCalculate(
                context,
                COMPARABLE_OPERATORS[operator] ?: throw IllegalStateException("unknown compare type of operator: ${operator.symbol()}"),
                left,
                right
            )
            else -> throw RuntimeException("operator: ${operator.symbol()} is not handled.")
        }
    }

    /**
     * Forwards to the context-free overload, so a subclass overriding only that overload is still
     * reached.
     */
    open fun doAddCalculate(context: ExpressionContext, left: LeftExpr, right: RightExpr): Expression {
        return doAddCalculate(left, right)
    }

    open fun doSubCalculate(context: ExpressionContext, left: LeftExpr, right: RightExpr): Expression {
        return doSubCalculate(left, right)
    }

    open fun doMultiplyCalculate(context: ExpressionContext, left: LeftExpr, right: RightExpr): Expression {
        return doMultiplyCalculate(left, right)
    }

    open fun doDivisionCalculate(context: ExpressionContext, left: LeftExpr, right: RightExpr): Expression {
        return doDivisionCalculate(left, right)
    }

    open fun doCompareCalculate(context: ExpressionContext, compareType: CompareType, left: LeftExpr, right: RightExpr): Expression {
        return doCompareCalculate(compareType, left, right)
    }

    /**
     * Used when neither overload is overridden: the result is DynamicExpression(-1), not an
     * exception.
     */
    @Deprecated("function with context params instead")
    open fun doAddCalculate(left: LeftExpr, right: RightExpr): Expression {
        return DynamicExpression(-1)
    }

    @Deprecated("function with context params instead")
    open fun doSubCalculate(left: LeftExpr, right: RightExpr): Expression {
        return DynamicExpression(-1)
    }

    @Deprecated("function with context params instead")
    open fun doMultiplyCalculate(left: LeftExpr, right: RightExpr): Expression {
        return DynamicExpression(-1)
    }

    @Deprecated("function with context params instead")
    open fun doDivisionCalculate(left: LeftExpr, right: RightExpr): Expression {
        return DynamicExpression(-1)
    }

    @Deprecated("function with context params instead")
    open fun doCompareCalculate(compareType: CompareType, left: LeftExpr, right: RightExpr): Expression {
        return DynamicExpression(-1)
    }

    /**
     * The casts are unchecked because of erasure, so an operand of the wrong type is not rejected
     * here and fails only when a subclass override uses it as its concrete type.
     */
    fun calculate(context: ExpressionContext, operator: Int, left: Expression, right: Expression): Expression {
        @Suppress("UNCHECKED_CAST")
        return doCalculate(context, operator, left as LeftExpr, right as RightExpr)
    }
}
