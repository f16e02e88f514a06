/*
 * Evaluates the >= comparison between two expression operands. Each override handles one pairing
 * of operand kinds: Boolean, Int, Float, String or an untyped Any. A successful override writes
 * the Boolean outcome into ret and returns success. A failing override returns failure and leaves
 * ret untouched. Int and Float pairs compare, whether mixed or alike, and so do String pairs;
 * every pairing with a Boolean, every number paired with a String, and Any with Any fail.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

class GreaterEqualRule : BaseArithmeticRule() {
    /**
     * Booleans are given no ordering here, so every pairing that has a Boolean operand reports
     * failure.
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
        ret.setBoolean(left >= right)
        return succeed()
    }

    /**
     * Kotlin compares Int with Float by converting the Int to Float, which rounds above 2^24. For
     * example, 16777219 becomes 16777220f, so 16777219 >= 16777220f is true.
     */
    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        ret.setBoolean(left >= right)
        return succeed()
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus = failed()

    /**
     * Only a runtime Int in right is accepted. A boxed Float fails here even though invokeIntFloat
     * would compare it, and ret is not written.
     */
    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        if (right is Int) {
            ret.setBoolean(left >= right.toInt())
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeFloatBoolean(ret: IMutableVariantValue, left: Float, right: Boolean): ExecutionStatus = failed()

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        ret.setBoolean(left >= right)
        return succeed()
    }

    /**
     * Both operands are statically Float, so the comparison follows IEEE 754. NaN on either side
     * yields false, and the call still succeeds.
     */
    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        ret.setBoolean(left >= right)
        return succeed()
    }

    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus = failed()

    /**
     * Only a runtime Float in right matches; an Int held as Any fails, unlike the typed
     * invokeFloatInt path.
     */
    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        if (right is Float) {
            ret.setBoolean(left >= right.toFloat())
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeStringBoolean(ret: IMutableVariantValue, left: String, right: Boolean): ExecutionStatus =
        failed()

    override fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus = failed()

    override fun invokeStringFloat(ret: IMutableVariantValue, left: String, right: Float): ExecutionStatus = failed()

    /**
     * Strings compare by UTF-16 code units and are case-sensitive. For example, "b" >= "abc" is
     * true, while "Z" >= "a" is false because 'Z' (90) sorts before 'a' (97).
     */
    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus {
        ret.setBoolean(left >= right)
        return succeed()
    }

    override fun invokeStringObject(ret: IMutableVariantValue, left: String, right: Any): ExecutionStatus {
        if (right is String) {
            ret.setBoolean(left >= right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus = failed()

    /**
     * This mirrors invokeIntObject with the sides swapped: left must be a runtime Int, or the call
     * fails without setting ret.
     */
    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        if (left is Int) {
            ret.setBoolean(left >= right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        if (left is Float) {
            ret.setBoolean(left.toFloat() >= right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus {
        if (left is String) {
            ret.setBoolean(left >= right)
            return ExecutionStatus.SUCCEED
        }
        return ExecutionStatus.FAILED
    }

    /**
     * Two untyped operands always fail, whatever their runtime types.
     */
    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus = failed()

    /**
     * This links the rule to the GREATER_EQUAL comparison kind through the imported code
     * extension.
     */
    override val code: Byte
        get() = CompareType.GREATER_EQUAL.code
}
