/*
 * Evaluates inequality between two operands and writes a Boolean into ret, reporting SUCCEED or,
 * for an unsupported pairing, FAILED. Int and Float are compared by promoting the Int, and Strings
 * are compared by content. An Any operand is accepted only when its run-time type exactly matches
 * the typed side. Every Boolean pairing, every number-with-String pairing and Any with Any fail
 * without writing to ret.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

internal class NotEqualRule : BaseArithmeticRule() {
    override val code: Byte
        get() = CompareType.NOT_EQUAL.code

    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        ret.setBoolean(left != right)
        return succeed()
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        // The Int is converted to Float first, which can round large values: 16777217 becomes
        // 16777216f, so comparing 16777217 with 16777216f yields false.
        ret.setBoolean(left.toFloat() != right)
        return succeed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        ret.setBoolean(left != right.toFloat())
        return succeed()
    }

    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        // Only a boxed Int is accepted here. A boxed Float fails even though invokeIntFloat would
        // compare it, so 1 against an Any holding 1f returns FAILED.
        if (right is Int) {
            ret.setBoolean(left != right)
            return succeed()
        }

        return failed()
    }

    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        if (left is Int) {
            ret.setBoolean(left != right)
            return succeed()
        }

        return failed()
    }

    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        // Primitive Floats compare by IEEE rules, so NaN != NaN yields true and 0.0f != -0.0f
        // yields false.
        ret.setBoolean(left != right)
        return succeed()
    }

    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        // Follows the same exact-type rule as invokeIntObject: a boxed Int on the right fails
        // rather than being promoted.
        if (right is Float) {
            ret.setBoolean(left != right)
            return succeed()
        }

        return failed()
    }

    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        if (left is Float) {
            ret.setBoolean(left != right)
            return succeed()
        }

        return failed()
    }

    override fun invokeBooleanBoolean(
        ret: IMutableVariantValue,
        left: Boolean,
        right: Boolean
    ): ExecutionStatus {
        // No pairing that involves a Boolean is compared by this rule, not even two Booleans; all
        // of them report failure.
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
        // Only a String on the left is compared; any other run-time type fails.
        if (left is String) {
            ret.setBoolean(left != right)
            return succeed()
        }

        return failed()
    }

    override fun invokeObjectObject(
        ret: IMutableVariantValue,
        left: Any,
        right: Any
    ): ExecutionStatus {
        // Fails for any two Any operands, even two equal boxed Ints or two Strings.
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
        // Strings are compared by content, so two distinct String objects holding "ab" give false.
        ret.setBoolean(left != right)
        return succeed()
    }

    override fun invokeStringObject(
        ret: IMutableVariantValue,
        left: String,
        right: Any
    ): ExecutionStatus {
        // Mirror of invokeObjectString with the typed String on the left; any non-String Any
        // fails.
        if (right is String) {
            ret.setBoolean(left != right)
            return ExecutionStatus.SUCCEED
        }

        return ExecutionStatus.FAILED
    }
}
