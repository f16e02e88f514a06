/*
 * Implements division for the expression executor's arithmetic rules: each typed override gets a
 * left and right operand, writes the quotient into ret and returns a status. Only Int and Float
 * operands divide. Any pairing with a Boolean or String, and Object with Object, returns failure
 * without writing ret. Int divided by Int stays Int with integer division, while any Float operand
 * makes the result Float. Object operands are accepted only when they hold a boxed Int or Float,
 * and then follow the same typed rules.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

internal class DivisionRule : BaseArithmeticRule() {
    override fun invokeBooleanBoolean(ret: IMutableVariantValue, left: Boolean, right: Boolean): ExecutionStatus {
        // Boolean operands have no quotient, so every Boolean pairing below ends in failed() and
        // never writes ret.
        return failed()
    }

    override fun invokeBooleanFloat(ret: IMutableVariantValue, left: Boolean, right: Float): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanInt(ret: IMutableVariantValue, left: Boolean, right: Int): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanObject(ret: IMutableVariantValue, left: Boolean, right: Any): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanString(ret: IMutableVariantValue, left: Boolean, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeFloatBoolean(ret: IMutableVariantValue, left: Float, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        // IEEE float division throws nothing on zero, so 1f / 0f stores Infinity and 0f / 0f
        // stores NaN.
        ret.setFloat(left / right)
        return succeed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        // The Int divisor is widened to Float before dividing, e.g. 7f / 2 gives 3.5f.
        ret.setFloat(left / right)
        return succeed()
    }

    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        // Only a boxed Int or Float divisor is accepted; a Long, Double or any other type falls to
        // FAILED.
        return when (right) {
            is Int -> {
                ret.setFloat(left / right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left / right)
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }

    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        // The Int dividend is converted to Float, so 7 / 2f stores 3.5f rather than truncating.
        ret.setFloat(left / right)
        return succeed()
    }

    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        // Integer division truncates toward zero: 7 / 2 stores 3 and -7 / 2 stores -3; a zero
        // divisor throws ArithmeticException instead of returning a status.
        ret.setInt(left / right)
        return succeed()
    }

    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        return when (right) {
            is Int -> {
                // A boxed Int divisor keeps the Int-by-Int behaviour, including truncation and the
                // exception on zero.
                ret.setInt(left / right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left / right)
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        // Same as invokeFloatObject with the object on the left; both accepted types give a Float
        // because the divisor is Float.
        return when (left) {
            is Int -> {
                ret.setFloat(left / right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left / right)
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }

    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        return when (left) {
            is Int -> {
                // A boxed Int dividend over an Int divisor stays integer division, e.g. 9 / 4
                // stores 2.
                ret.setInt(left / right)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(left / right)
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }

    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus {
        // Two untyped operands are not unwrapped here, so even two boxed numbers fail.
        return failed()
    }

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeStringBoolean(ret: IMutableVariantValue, left: String, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeStringFloat(ret: IMutableVariantValue, left: String, right: Float): ExecutionStatus {
        return failed()
    }

    override fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus {
        return failed()
    }

    override fun invokeStringObject(ret: IMutableVariantValue, left: String, right: Any): ExecutionStatus {
        return failed()
    }

    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus {
        return failed()
    }

    override val code: Byte get() {
         // Identifies this rule by the DIVISION operation code.
         return OperationCode.DIVISION.code
    }
}
