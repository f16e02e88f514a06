/*
 * Implements addition over the typed handlers of BaseArithmeticRule, identified by
 * OperationCode.ADD. Numeric pairs add, pairs with a string concatenate left then right, and
 * boolean pairs other than string plus boolean throw through failed(), as does object plus object.
 * Object operands are inspected at runtime by calIntObject and calFloatObject, which return FAILED
 * instead of throwing when the object's type is not handled.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

class AddRule : BaseArithmeticRule() {

    override val code: Byte
        get() = OperationCode.ADD.code

    /**
     * Kotlin Int addition wraps on overflow, so Int.MAX_VALUE + 1 stores Int.MIN_VALUE.
     */
    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        ret.setInt(left + right)
        println("[add rule] $ret")
        return succeed()
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus {
        // Concatenates the decimal text of left with right, for example 3 and "ab" give "3ab".
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        return calIntObject(ret, left, right)
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        // Int plus Float promotes to Float, for example 3 + 1.5f stores 4.5f.
        ret.setFloat(left + right)
        return succeed()
    }

    override fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus {
        // failed() throws, so int plus boolean aborts execution instead of returning a status.
        return failed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        ret.setFloat(left + right)
        return succeed()
    }

    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus {
        // Float text follows Kotlin's toString, so 2f and "x" give "2.0x".
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        return calFloatObject(ret, left, right)
    }

    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        ret.setFloat(left + right)
        return succeed()
    }

    override fun invokeFloatBoolean(ret: IMutableVariantValue, left: Float, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus {
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeStringFloat(ret: IMutableVariantValue, left: String, right: Float): ExecutionStatus {
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus {
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeStringObject(ret: IMutableVariantValue, left: String, right: Any): ExecutionStatus {
        // The object contributes its toString() text.
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeStringBoolean(ret: IMutableVariantValue, left: String, right: Boolean): ExecutionStatus {
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeBooleanInt(ret: IMutableVariantValue, left: Boolean, right: Int): ExecutionStatus {
        // Every boolean-left pair throws, including boolean plus string.
        return failed()
    }

    override fun invokeBooleanFloat(ret: IMutableVariantValue, left: Boolean, right: Float): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanString(ret: IMutableVariantValue, left: Boolean, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanObject(ret: IMutableVariantValue, left: Boolean, right: Any): ExecutionStatus {
        return failed()
    }

    override fun invokeBooleanBoolean(ret: IMutableVariantValue, left: Boolean, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        // Reuses calIntObject with the int passed first; its numeric branches give the same sum as
        // the object-on-the-right case.
        return calIntObject(ret, right, left)
    }

    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        return calFloatObject(ret, right, left)
    }

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus {
        ret.setString("$left$right")
        return succeed()
    }

    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus {
        return failed()
    }

    /**
     * Adds an int to an object whose runtime type decides the kind of result: Int stays Int, Float
     * promotes to Float, and String concatenates. Unhandled types return FAILED without writing
     * ret, unlike failed(), which throws.
     */
    private fun calIntObject(ret: IMutableVariantValue, intP: Int, objectP: Any): ExecutionStatus {
        return when (objectP) {
            is Int -> {
                ret.setInt(intP + objectP)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(intP + objectP)
                ExecutionStatus.SUCCEED
            }
            is Long -> {
                // A Long is narrowed with toInt() before adding and keeps only its low 32 bits, so
                // 2 plus 7L stores Int 9, while a Long beyond the Int range changes value.
                ret.setInt(intP + objectP.toInt())
                ExecutionStatus.SUCCEED
            }
            is String -> {
                ret.setString("$intP$objectP")
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }

    /**
     * Works like calIntObject for a float, but has no Long branch, so a Long object returns
     * FAILED.
     */
    private fun calFloatObject(ret: IMutableVariantValue, floatP: Float, objectP: Any): ExecutionStatus {
        return when (objectP) {
            is Int -> {
                ret.setFloat(floatP + objectP)
                ExecutionStatus.SUCCEED
            }
            is Float -> {
                ret.setFloat(floatP + objectP)
                ExecutionStatus.SUCCEED
            }
            is String -> {
                ret.setString("$floatP$objectP")
                ExecutionStatus.SUCCEED
            }
            else -> ExecutionStatus.FAILED
        }
    }
}
