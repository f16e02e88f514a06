/*
 * Implements equality for the expression executor: every typed override writes a Boolean into ret
 * and returns success, so mismatched types give false rather than a failure. Typed Int and Float
 * compare with each other by converting the Int to Float. Strings compare with other values
 * through toString, and a Boolean never equals a number. An Object operand matches a typed
 * Boolean, Int or Float only when it holds that exact boxed type, and two objects are compared
 * with equals.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

internal class EqualRule : BaseArithmeticRule() {
    override fun invokeBooleanBoolean(ret: IMutableVariantValue, left: Boolean, right: Boolean): ExecutionStatus {
        ret.setBoolean(left == right)
        return succeed()
    }

    override fun invokeBooleanFloat(ret: IMutableVariantValue, left: Boolean, right: Float): ExecutionStatus {
        // Booleans and numbers are never equal, so true against 1 stores false but the call still
        // succeeds.
        ret.setBoolean(false)
        return succeed()
    }

    override fun invokeBooleanInt(ret: IMutableVariantValue, left: Boolean, right: Int): ExecutionStatus {
        ret.setBoolean(false)
        return succeed()
    }

    override fun invokeBooleanObject(ret: IMutableVariantValue, left: Boolean, right: Any): ExecutionStatus {
        // Only a boxed Boolean can match; any other object type gives false.
        ret.setBoolean(right is Boolean && left == right)
        return succeed()
    }

    override fun invokeBooleanString(ret: IMutableVariantValue, left: Boolean, right: String): ExecutionStatus {
        // Compares against the text form, so true matches "true" but not "True" or "1".
        ret.setBoolean(left.toString() == right)
        return succeed()
    }

    override fun invokeFloatBoolean(ret: IMutableVariantValue, left: Float, right: Boolean): ExecutionStatus {
        ret.setBoolean(false)
        return succeed()
    }

    override fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus {
        ret.setBoolean(left == right)
        return succeed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        // The Int is converted to Float first, so 2.0f equals 2. Large ints can round: 16777217
        // becomes 16777216f and compares equal to it.
        ret.setBoolean(left == right.toFloat())
        return succeed()
    }

    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus{
        // Only a boxed Float matches, so a boxed Int 1 against 1.0f gives false, whereas
        // invokeFloatInt gives true for the same values.
        ret.setBoolean(right is Float && right == left)
        return succeed()
    }

    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus {
        // Float text always has a fraction, so 1.0f matches "1.0" but not "1".
        ret.setBoolean(left.toString() == right)
        return succeed()
    }

    override fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus {
        ret.setBoolean(false)
        return succeed()
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        ret.setBoolean(left.toFloat() == right)
        return succeed()
    }

    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        ret.setBoolean(left == right)
        return succeed()
    }

    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        ret.setBoolean(right is Int && right == left)
        return succeed()
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus {
        // Int text has no fraction, so 5 matches "5" but not "5.0" or " 5".
        ret.setBoolean(left.toString() == right)
        return succeed()
    }

    override fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus {
        ret.setBoolean(left is Boolean && left == right)
        return succeed()
    }

    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        ret.setBoolean(left is Float && left == right)
        return succeed()
    }

    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        ret.setBoolean(left is Int && left == right)
        return succeed()
    }

    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus {
        // Uses equals on the objects, so a boxed Int 1 and a boxed Float 1.0 are not equal, while
        // two boxed Float NaN values are.
        ret.setBoolean(left == right)
        return succeed()
    }

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus {
        // The object is turned into text first, so a boxed Int 5 on the left matches "5".
        ret.setBoolean(left.toString() == right)
        return succeed()
    }

    override fun invokeStringBoolean(ret: IMutableVariantValue, left: String, right: Boolean): ExecutionStatus {
        ret.setBoolean(left == right.toString())
        return succeed()
    }

    override fun invokeStringFloat(ret: IMutableVariantValue, left: String, right: Float): ExecutionStatus {
        ret.setBoolean(left == right.toString())
        return succeed()
    }

    override fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus {
        ret.setBoolean(left == right.toString())
        return succeed()
    }

    override fun invokeStringObject(ret: IMutableVariantValue, left: String, right: Any): ExecutionStatus {
        // The right object's toString is used, so the result depends on how that type renders
        // itself.
        ret.setBoolean(left == right.toString())
        return succeed()
    }

    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus {
        ret.setBoolean(left == right)
        return succeed()
    }

    override val code: Byte get() {
        // Registered under the EQUAL compare code, unlike DivisionRule, which uses an
        // OperationCode.
        return CompareType.EQUAL.code
    }
}
