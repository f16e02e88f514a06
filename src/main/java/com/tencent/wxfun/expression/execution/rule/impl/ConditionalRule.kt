/*
 * Evaluates a ternary: it reads a condition, a true-branch value and a false-branch value, then a
 * result slot index, and copies the chosen branch into that slot.
 */
package com.tencent.wxfun.expression.execution.rule.impl

import com.tencent.wxfun.expression.code.OperationCode
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.execution.model.DynamicVariable
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.rule.base.Rule
import com.tencent.wxfun.expression.reflect.IVariantValue

class ConditionalRule : Rule {

    override val code: Byte
        get() = OperationCode.CONDITIONAL.code

    // type codes: 1 null, 2 int, 3 float, 4 double, 5 string, 6 boolean, 7 object, 8 byte
    private fun convertToBoolean(condition: IVariantValue): Boolean {
        // Only strictly positive numbers count as true, so -1 and 0.0 are false; an object counts
        // only when it is a Boolean true, and null or unknown codes give false.
        return when {
            condition.dataType().toInt() == 1 -> false
            condition.dataType().toInt() == 2 -> condition.asInt() > 0
            condition.dataType().toInt() == 3 -> condition.asFloat() > 0
            condition.dataType().toInt() == 4 -> condition.asDouble() > 0
            condition.dataType().toInt() == 5 -> condition.asString().isNotEmpty()
            condition.dataType().toInt() == 6 -> condition.asBoolean()
            condition.dataType().toInt() == 7 -> (condition.asObject() as? Boolean) ?: false
            condition.dataType().toInt() == 8 -> condition.asByte() > 0
            else -> false
        }
    }

    override fun invoke(context: ExecutorContext): ExecutionStatus {
        val condition = DynamicVariable.from(context)
        // Both branches are read before the condition is tested, so the slot index is read after
        // them whichever branch wins. If reading a branch throws any Exception, that branch
        // becomes DynamicVariable.wrap("").
        val valueIfTrue = try {
            DynamicVariable.from(context)
        } catch (e: Exception) {
            // ignore
            DynamicVariable.wrap("")
        }
        val valueIfFalse = try {
            DynamicVariable.from(context)
        } catch (e: Exception) {
            // ignore
            DynamicVariable.wrap("")
        }
        val ret = context.reader.readInt()
        val retContainer = context.heap[ret]
        retContainer.applyFrom(if (convertToBoolean(condition)) valueIfTrue else valueIfFalse)
        return succeed()
    }
}
