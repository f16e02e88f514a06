/*
 * Implements subtraction as an arithmetic rule registered under the SUB operation code. Each
 * invoke method covers one pairing of operand kinds named in its signature and writes the
 * difference into ret before reporting a status. Int minus Int stays Int, and any pairing that
 * includes a Float is computed in Float. Operands typed Any are narrowed at runtime to Int or
 * Float first. Pairings with a Boolean or String operand, and Any with Any, return failed().
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

class SubRule : BaseArithmeticRule() {
    override val code: Byte
        get() = OperationCode.SUB.code

    /**
     * Kotlin Int subtraction wraps on overflow, so Int.MIN_VALUE - 1 stores Int.MAX_VALUE rather
     * than failing.
     */
    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        ret.setInt(left - right)
        return succeed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        // right is widened to Float before subtracting, so ints beyond 2^24 can round, e.g. 0f -
        // 16777217 stores -16777216f.
        ret.setFloat(left - right)
        return succeed()
    }

    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        ret.setFloat(left - right)
        return succeed()
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        ret.setFloat(left - right)
        return succeed()
    }

    /**
     * Boolean and String operands are never subtracted; this and every later pairing that has one
     * of them returns failed().
     */
    override fun invokeBooleanString(ret: IMutableVariantValue, left: Boolean, right: String): ExecutionStatus = failed()

    /**
     * Neither side is narrowed here, so even two boxed numbers fail through this pairing.
     */
    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus = failed()

    /**
     * right is narrowed by runtime type: Int keeps an Int result, Float promotes to Float (5 -
     * 1.5f stores 3.5f), and anything else, including a boxed Long or Double, returns FAILED
     * without writing ret.
     */
    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        return when (right) {
            is Int -> {
                ret.setInt(left - right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left - right)
                ExecutionStatus.SUCCEED
            }
            else -> {
                ExecutionStatus.FAILED
            }
        }
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus = failed()

    override fun invokeBooleanFloat(ret: IMutableVariantValue, left: Boolean, right: Float): ExecutionStatus = failed()

    /**
     * Both branches store a Float, since left is already Float; e.g. 2.5f - 1 stores 1.5f.
     */
    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        return when (right) {
            is Int -> {
                ret.setFloat(left - right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left - right)
                ExecutionStatus.SUCCEED
            }
            else -> {
                ExecutionStatus.FAILED
            }
        }
    }

    override fun invokeStringObject(ret: IMutableVariantValue, left: String, right: Any): ExecutionStatus = failed()

    /**
     * Mirrors invokeFloatObject with the left side narrowed; both numeric branches store a Float.
     */
    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        return when (left) {
            is Int -> {
                ret.setFloat(left - right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left - right)
                ExecutionStatus.SUCCEED
            }
            else -> {
                ExecutionStatus.FAILED
            }
        }
    }

    /**
     * An Int left keeps integer (wrapping) subtraction, a Float left gives Float, e.g. 2.5f - 1
     * stores 1.5f; other types return FAILED with ret untouched.
     */
    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        return when (left) {
            is Int -> {
                ret.setInt(left - right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left - right)
                ExecutionStatus.SUCCEED
            }
            else -> {
                ExecutionStatus.FAILED
            }
        }
    }

    override fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus = failed()

    override fun invokeFloatBoolean(ret: IMutableVariantValue, left: Float, right: Boolean): ExecutionStatus = failed()

    override fun invokeBooleanBoolean(ret: IMutableVariantValue, left: Boolean, right: Boolean): ExecutionStatus = failed()

    override fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus = failed()

    override fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus = failed()

    override fun invokeBooleanObject(ret: IMutableVariantValue, left: Boolean, right: Any): ExecutionStatus = failed()

    override fun invokeStringFloat(ret: IMutableVariantValue, left: String, right: Float): ExecutionStatus = failed()

    override fun invokeStringBoolean(ret: IMutableVariantValue, left: String, right: Boolean): ExecutionStatus = failed()

    override fun invokeBooleanInt(ret: IMutableVariantValue, left: Boolean, right: Int): ExecutionStatus = failed()

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus = failed()

    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus = failed()

    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus = failed()
}
