/*
 * Evaluates the less-than-or-equal comparison with one override for each combination of left and
 * right operand types. A successful override writes a Boolean into ret and returns a success
 * status. A failing override returns a failure status without touching ret. Int and Float pairs
 * compare numerically, String pairs compare lexically, and any pairing with a Boolean, or of a
 * String with a number, fails. An Any operand succeeds only when its runtime type matches the
 * concrete type it is paired with (Float, Int or String), so a Double, a Long or a mismatched
 * boxed number fails.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.BaseArithmeticRule
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

class LessEqualRule : BaseArithmeticRule() {
    /**
     * Identifies this rule by CompareType.LESS_EQUAL's code; LessRule reports LESS's code and
     * otherwise handles the same type pairs in the same way.
     */
    override val code: Byte
        get() = CompareType.LESS_EQUAL.code

    override fun invokeBooleanBoolean(
        ret: IMutableVariantValue,
        left: Boolean,
        right: Boolean
    ): ExecutionStatus {
        // Booleans have no ordering here, so every pairing with a Boolean on either side fails.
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
        // This is an IEEE comparison, so a NaN on either side gives false: NaN <= NaN writes
        // false, yet the call still succeeds.
        ret.setBoolean(left <= right)
        return succeed()
    }

    override fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus {
        // The Int is converted to Float before comparing, so Ints above 2^24 can round to a nearby
        // Float.
        ret.setBoolean(left <= right)
        return succeed()
    }

    override fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus {
        // Only a boxed Float qualifies; a boxed Int fails here even though invokeFloatInt accepts
        // an Int.
        return if (right is Float) {
            ret.setBoolean(left <= right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    /**
     * Strings are never parsed as numbers, so "1" against 1f fails rather than comparing.
     */
    override fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus {
        return failed()
    }

    override fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus {
        return failed()
    }

    override fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus {
        // The Int is converted to Float first: 16777217 becomes 16777216f, so 16777217 <=
        // 16777216f writes true although the exact values give false.
        ret.setBoolean(left <= right)
        return succeed()
    }

    override fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus {
        ret.setBoolean(left <= right)
        return succeed()
    }

    override fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus {
        // Only an exact boxed Int qualifies; a boxed Float, Long or Short fails.
        return if (right is Int) {
            ret.setBoolean(left <= right)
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
        // Mirrors invokeFloatObject with the sides swapped; a boxed Int on the left fails.
        return if (left is Float) {
            ret.setBoolean(left <= right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    override fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus {
        return if (left is Int) {
            ret.setBoolean(left <= right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    override fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus {
        // Two Any operands always fail, even when both hold Ints or Strings, because no runtime
        // type check is made here.
        return failed()
    }

    override fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus {
        return if (left is String) {
            // After the smart cast this is String.compareTo, which orders by UTF-16 code units and
            // is case-sensitive: "B" <= "a" is true (66 < 97), and "10" <= "9" is true.
            ret.setBoolean(left <= right)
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
            ret.setBoolean(left <= right)
            ExecutionStatus.SUCCEED
        } else {
            ExecutionStatus.FAILED
        }
    }

    override fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus {
        // Equal strings give true, and a prefix sorts first: "ab" <= "abc" is true, as is "" <=
        // any string.
        ret.setBoolean(left <= right)
        return succeed()
    }
}
