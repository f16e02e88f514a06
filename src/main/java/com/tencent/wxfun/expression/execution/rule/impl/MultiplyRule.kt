/*
 * Multiplies two operands for the expression executor, writing the product into ret and reporting
 * SUCCEED or FAILED. Each invoke method handles one pairing of operand types. Int with Int keeps
 * an Int, and any pairing that involves a Float produces a Float. When one side is an untyped Any,
 * calIntObject or calFloatObject checks its run-time type. Every pairing with a Boolean or a
 * String, and Any with Any, returns failure without writing to ret.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

internal class MultiplyRule : BaseArithmeticRule() {
    override val code: Byte
        get() = OperationCode.MULTIPLY.code

    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        // Int multiplication wraps on overflow instead of widening: 65536 * 65536 stores 0, and
        // 46341 * 46341 stores a negative number.
        ret.setInt(left * right)
        return succeed()
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        // A Float on either side makes the result a Float, for example 3 * 0.5f stores 1.5f.
        ret.setFloat(left * right)
        return succeed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        ret.setFloat(left * right)
        return succeed()
    }

    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        return calIntObject(ret, left, right)
    }

    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        // The operands are swapped because calIntObject takes the Int first. This only gives the
        // right answer because multiplication is commutative, so reusing this pattern in a
        // non-commutative rule would change results.
        return calIntObject(ret, right, left)
    }

    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        ret.setFloat(left * right)
        return succeed()
    }

    /**
     * Checks the Any operand's type at run time. A boxed Int gives an Int product (4 and 5 give
     * 20), and a boxed Float gives a Float product (4 and 2.5f give 10f). Any other type returns
     * FAILED and leaves ret unchanged.
     */
    private fun calIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        return when(right) {
            is Int -> {
                ret.setInt(left * right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left * right.toFloat())
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }

    /**
     * Float counterpart of calIntObject: both Int and Float operands give a Float result (2.5f and
     * 4 give 10f), and any other type returns FAILED.
     */
    private fun calFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        return when(right) {
            is Int -> {
                ret.setFloat(left * right.toFloat())
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left * right)
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }

    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        return calFloatObject(ret, left, right)
    }

    override fun invokeObjectFloat(
        ret: IMutableVariantValue,
        left: Any,
        right: Float
    ): ExecutionStatus {
        // Swapped like invokeObjectInt so the Float comes first, which again relies on
        // multiplication being commutative.
        return calFloatObject(ret, right, left)
    }

    override fun invokeBooleanBoolean(
        ret: IMutableVariantValue,
        left: Boolean,
        right: Boolean
    ): ExecutionStatus {
        // Booleans and Strings have no product in this rule, so this override and every Boolean or
        // String override below report failure.
        return failed()
    }

    override fun invokeBooleanInt(
        ret: IMutableVariantValue,
        left: Boolean,
        right: Int
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanFloat(
        ret: IMutableVariantValue,
        left: Boolean,
        right: Float
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanString(
        ret: IMutableVariantValue,
        left: Boolean,
        right: String
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanObject(
        ret: IMutableVariantValue,
        left: Boolean,
        right: Any
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeIntBoolean(
        ret: IMutableVariantValue,
        left: Int,
        right: Boolean
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeFloatBoolean(
        ret: IMutableVariantValue,
        left: Float,
        right: Boolean
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeFloatString(
        ret: IMutableVariantValue,
        left: Float,
        right: String
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectBoolean(
        ret: IMutableVariantValue,
        left: Any,
        right: Boolean
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectString(
        ret: IMutableVariantValue,
        left: Any,
        right: String
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectObject(
        ret: IMutableVariantValue,
        left: Any,
        right: Any
    ): ExecutionStatus {
        // Fails even when both operands are boxed Int or Float values, because neither side's type
        // is checked here.
        return failed()
    }

    override fun invokeStringBoolean(
        ret: IMutableVariantValue,
        left: String,
        right: Boolean
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus {
        return failed()
    }

    override fun invokeStringFloat(
        ret: IMutableVariantValue,
        left: String,
        right: Float
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeStringString(
        ret: IMutableVariantValue,
        left: String,
        right: String
    ): ExecutionStatus {
        return failed()
    }

    override fun invokeStringObject(
        ret: IMutableVariantValue,
        left: String,
        right: Any
    ): ExecutionStatus {
        return failed()
    }
}
