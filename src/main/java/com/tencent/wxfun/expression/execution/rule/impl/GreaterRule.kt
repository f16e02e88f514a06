/*
 * Evaluates the strict > comparison between two expression operands, using the same per-kind
 * override layout as the >= rule. Each override either stores the Boolean outcome in ret and
 * returns success, or returns failure without writing ret. Numeric pairs compare, whether Int,
 * Float or mixed, and so do String pairs. Booleans, number-with-String pairs and Any-with-Any are
 * rejected. An Any operand is compared only when its runtime class matches the typed operand's
 * kind exactly.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

class GreaterRule : BaseArithmeticRule() {
    /**
     * There is no ordering between Booleans, so any Boolean operand makes the comparison fail.
     */
    override fun invokeBooleanBoolean(ret: IMutableVariantValue, left: Boolean, right: Boolean): ExecutionStatus =
        failed()

    override fun invokeBooleanInt(ret: IMutableVariantValue, left: Boolean, right: Int): ExecutionStatus = failed()

    override fun invokeBooleanFloat(ret: IMutableVariantValue, left: Boolean, right: Float): ExecutionStatus = failed()

    override fun invokeBooleanString(ret: IMutableVariantValue, left: Boolean, right: String): ExecutionStatus =
        failed()

    override fun invokeBooleanObject(ret: IMutableVariantValue, left: Boolean, right: Any): ExecutionStatus = failed()

    override fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus = failed()

    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        ret.setBoolean(left > right)
        return succeed()
    }

    /**
     * The Int is widened to Float before comparing, so large values can round. For example,
     * 16777217 becomes 16777216f, making 16777217 > 16777216f false.
     */
    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        ret.setBoolean(left > right)
        return succeed()
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus = failed()

    /**
     * A runtime Int in right is required. Any other boxed number, Float included, returns FAILED
     * and leaves ret as it was.
     */
    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        if (right is Int) {
            ret.setBoolean(left > right.toInt())
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeFloatBoolean(ret: IMutableVariantValue, left: Float, right: Boolean): ExecutionStatus = failed()

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        ret.setBoolean(left > right)
        return succeed()
    }

    /**
     * IEEE semantics apply, so comparisons involving NaN are false. For example, 1f > NaN stores
     * false but still reports success.
     */
    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        ret.setBoolean(left > right)
        return succeed()
    }

    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus = failed()

    /**
     * The Any side must be a runtime Float; an Int arriving through this path fails even though
     * the typed Float and Int pair succeeds.
     */
    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        if (right is Float) {
            ret.setBoolean(left > right.toFloat())
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeStringBoolean(ret: IMutableVariantValue, left: String, right: Boolean): ExecutionStatus =
        failed()

    override fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus = failed()

    override fun invokeStringFloat(ret: IMutableVariantValue, left: String, right: Float): ExecutionStatus = failed()

    /**
     * The comparison is lexicographic by UTF-16 code units. A proper prefix sorts first, so "abc"
     * > "ab" is true, and "a" > "Z" is true because 'a' (97) exceeds 'Z' (90).
     */
    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus {
        ret.setBoolean(left > right)
        return succeed()
    }

    override fun invokeStringObject(ret: IMutableVariantValue, left: String, right: Any): ExecutionStatus {
        if (right is String) {
            ret.setBoolean(left > right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus = failed()

    /**
     * left must be a runtime Int; otherwise the call fails and ret is not set.
     */
    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        if (left is Int) {
            ret.setBoolean(left > right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    /**
     * Only a runtime Float on the left is compared; an Int held as Any fails here.
     */
    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        if (left is Float) {
            ret.setBoolean(left.toFloat() > right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus {
        if (left is String) {
            ret.setBoolean(left > right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    /**
     * When both operands are untyped, the comparison fails unconditionally.
     */
    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus = failed()

    /**
     * This maps the rule to the GREATER comparison kind via the imported code extension.
     */
    override val code: Byte
        get() = CompareType.GREATER.code
}
