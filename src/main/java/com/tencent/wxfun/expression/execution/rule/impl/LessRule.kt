/*
 * Evaluates the strict less-than comparison for each combination of left and right operand types.
 * Successful cases write a Boolean into ret; failing cases return a failure status and leave ret
 * untouched. Type handling matches LessEqualRule override for override, and results differ only
 * for equal operands: 3 against 3 gives false here, where LessEqualRule gives true. Booleans never
 * compare, Strings never compare with numbers, and an Any operand must have the exact runtime type
 * it is paired with.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

class LessRule : BaseArithmeticRule() {
    /**
     * Reports CompareType.LESS's code, which sets this rule apart from LessEqualRule; the two
     * share the same base class.
     */
    override val code: Byte
        get() = CompareType.LESS.code

    override fun invokeBooleanBoolean(
        ret: IMutableVariantValue,
        left: Boolean,
        right: Boolean
    ): ExecutionStatus {
        // Every pairing with a Boolean on either side fails, so a condition such as true < false
        // cannot be evaluated.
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
        // This is an IEEE comparison: NaN < x is false for any x, and -0f < 0f is false because
        // the two zeros compare equal.
        ret.setBoolean(left < right)
        return succeed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        // The Int is converted to Float: 16777216f < 16777217 writes false, because 16777217
        // rounds to 16777216f.
        ret.setBoolean(left < right)
        return succeed()
    }

    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        // Only a boxed Float qualifies; a boxed Int or Double in right fails even though a plain
        // Int is accepted by invokeFloatInt.
        return if (right is Float) {
            ret.setBoolean(left < right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    /**
     * No numeric parsing of strings takes place, so "2" against 1f fails instead of comparing.
     */
    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        // The Int is converted to Float, so an Int and a Float that differ only beyond Float
        // precision compare as equal and give false.
        ret.setBoolean(left < right)
        return succeed()
    }

    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        ret.setBoolean(left < right)
        return succeed()
    }

    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        // Only an exact boxed Int qualifies; other boxed numbers fail.
        return if (right is Int) {
            ret.setBoolean(left < right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    override fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus {
        // Mirrors invokeFloatObject with the sides swapped.
        return if (left is Float) {
            ret.setBoolean(left < right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        return if (left is Int) {
            ret.setBoolean(left < right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus {
        // Two Any operands always fail because no runtime type check is made, even when both hold
        // Ints.
        return failed()
    }

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus {
        return if (left is String) {
            // Uses String.compareTo, a case-sensitive ordering by UTF-16 code units: "Z" < "a" is
            // true (90 < 97), and "10" < "9" is true.
            ret.setBoolean(left < right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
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
        return if (right is String) {
            ret.setBoolean(left < right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus {
        // Equal strings give false: "a" < "a" is false, while "" < "a" is true because a prefix
        // sorts first.
        ret.setBoolean(left < right)
        return succeed()
    }
}
