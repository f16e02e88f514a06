/*
 * Dispatches a binary operation on two dynamically typed operands to one of twenty-five typed
 * handlers, one for each pair of left and right type codes. invoke takes the left operand, then
 * the right, then the heap index of the result slot, logs them, and picks the handler from the two
 * type codes. Subclasses implement every handler, write their result into the shared result
 * container and return a status. Any pair outside the five handled codes ends in failed(), which
 * throws rather than returning.
 */
package com.tencent.wxfun.expression.execution.rule.base

import com.tencent.wxfun.expression.LogBlock
import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.execution.model.DynamicVariable
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.logD
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

/**
 * 算数表达式解析规则
 */
abstract class BaseArithmeticRule : Rule {

    /**
     * TAG is only the log tag passed to logD in invoke.
     */
    companion object {
        private const val TAG = "BaseArithmeticRule"
    }

    /**
     * Each handler receives the result container from context.heap and operands already unwrapped
     * to their Kotlin types; it must set ret itself, because invoke only passes back the handler's
     * status.
     */
    abstract fun invokeIntInt(ret: IMutableVariantValue, left: Int, right: Int): ExecutionStatus

    abstract fun invokeIntString(ret: IMutableVariantValue, left: Int, right: String): ExecutionStatus

    abstract fun invokeIntObject(ret: IMutableVariantValue, left: Int, right: Any): ExecutionStatus

    abstract fun invokeIntFloat(ret: IMutableVariantValue, left: Int, right: Float): ExecutionStatus

    abstract fun invokeIntBoolean(ret: IMutableVariantValue, left: Int, right: Boolean): ExecutionStatus

    abstract fun invokeFloatFloat(ret: IMutableVariantValue, left: Float, right: Float): ExecutionStatus

    abstract fun invokeFloatInt(ret: IMutableVariantValue, left: Float, right: Int): ExecutionStatus

    abstract fun invokeFloatString(ret: IMutableVariantValue, left: Float, right: String): ExecutionStatus

    abstract fun invokeFloatObject(ret: IMutableVariantValue, left: Float, right: Any): ExecutionStatus

    abstract fun invokeFloatBoolean(ret: IMutableVariantValue, left: Float, right: Boolean): ExecutionStatus

    abstract fun invokeStringInt(ret: IMutableVariantValue, left: String, right: Int): ExecutionStatus

    abstract fun invokeStringFloat(ret: IMutableVariantValue, left: String, right: Float): ExecutionStatus

    abstract fun invokeStringString(ret: IMutableVariantValue, left: String, right: String): ExecutionStatus

    abstract fun invokeStringObject(ret: IMutableVariantValue, left: String, right: Any): ExecutionStatus

    abstract fun invokeStringBoolean(ret: IMutableVariantValue, left: String, right: Boolean): ExecutionStatus

    abstract fun invokeBooleanInt(ret: IMutableVariantValue, left: Boolean, right: Int): ExecutionStatus

    abstract fun invokeBooleanFloat(ret: IMutableVariantValue, left: Boolean, right: Float): ExecutionStatus

    abstract fun invokeBooleanString(ret: IMutableVariantValue, left: Boolean, right: String): ExecutionStatus

    abstract fun invokeBooleanObject(ret: IMutableVariantValue, left: Boolean, right: Any): ExecutionStatus

    abstract fun invokeBooleanBoolean(ret: IMutableVariantValue, left: Boolean, right: Boolean): ExecutionStatus

    abstract fun invokeObjectInt(ret: IMutableVariantValue, left: Any, right: Int): ExecutionStatus

    abstract fun invokeObjectFloat(ret: IMutableVariantValue, left: Any, right: Float): ExecutionStatus

    abstract fun invokeObjectString(ret: IMutableVariantValue, left: Any, right: String): ExecutionStatus

    abstract fun invokeObjectObject(ret: IMutableVariantValue, left: Any, right: Any): ExecutionStatus

    abstract fun invokeObjectBoolean(ret: IMutableVariantValue, left: Any, right: Boolean): ExecutionStatus

    /**
     * Operands are read in a fixed order: two successive DynamicVariable.from calls give left then
     * right, and the readInt that follows is the result slot index. Reordering these calls would
     * change which value is taken as which.
     */
    override fun invoke(context: ExecutorContext): ExecutionStatus {
        val l = DynamicVariable.from(context)
        val r = DynamicVariable.from(context)
        val ret = context.reader.readInt()
        // ret is an index into context.heap, and handlers write through retContainer instead of
        // returning a value.
        val retContainer = context.heap[ret]
        // Logs the rule code, each operand's dataType() and value, and the slot index; the
        // dispatch below uses the type field instead.
        TAG.logD("invoke") {
            argsL("op", code, "l", l.dataType(), l.value, "r", r.dataType(), r.value, "ret", ret)
        }

        // type codes: 2 int, 3 float, 5 string, 6 boolean, 7 object
        when (l.type.toInt()) {
            // Example: a left int 3 and a right float 1.5f match code 2 and then code 3, so
            // invokeIntFloat(retContainer, 3, 1.5f) runs; in AddRule that stores 4.5f.
            2 -> when (r.type.toInt()) {
                2 -> return invokeIntInt(retContainer, l.asInt(), r.asInt())
                3 -> return invokeIntFloat(retContainer, l.asInt(), r.asFloat())
                5 -> return invokeIntString(retContainer, l.asInt(), r.asString())
                6 -> return invokeIntBoolean(retContainer, l.asInt(), r.asBoolean())
                7 -> return invokeIntObject(retContainer, l.asInt(), r.asObject())
            }
            3 -> when (r.type.toInt()) {
                2 -> return invokeFloatInt(retContainer, l.asFloat(), r.asInt())
                3 -> return invokeFloatFloat(retContainer, l.asFloat(), r.asFloat())
                5 -> return invokeFloatString(retContainer, l.asFloat(), r.asString())
                6 -> return invokeFloatBoolean(retContainer, l.asFloat(), r.asBoolean())
                7 -> return invokeFloatObject(retContainer, l.asFloat(), r.asObject())
            }
            5 -> when (r.type.toInt()) {
                2 -> return invokeStringInt(retContainer, l.asString(), r.asInt())
                3 -> return invokeStringFloat(retContainer, l.asString(), r.asFloat())
                5 -> return invokeStringString(retContainer, l.asString(), r.asString())
                6 -> return invokeStringBoolean(retContainer, l.asString(), r.asBoolean())
                7 -> return invokeStringObject(retContainer, l.asString(), r.asObject())
            }
            // Boolean-left pairs unwrap both sides before the call, and whether they succeed is
            // left entirely to the subclass.
            6 -> when (r.type.toInt()) {
                2 -> return invokeBooleanInt(retContainer, l.asBoolean(), r.asInt())
                3 -> return invokeBooleanFloat(retContainer, l.asBoolean(), r.asFloat())
                5 -> return invokeBooleanString(retContainer, l.asBoolean(), r.asString())
                6 -> return invokeBooleanBoolean(retContainer, l.asBoolean(), r.asBoolean())
                7 -> return invokeBooleanObject(retContainer, l.asBoolean(), r.asObject())
            }
            // an object on the left is read as an object
            7 -> when (r.type.toInt()) {
                // An object on the left is passed as an object to the object-left handler. For
                // example, object + int goes to invokeObjectInt with l.asObject().
                2 -> return invokeObjectInt(retContainer, l.asObject(), r.asInt())
                3 -> return invokeObjectFloat(retContainer, l.asObject(), r.asFloat())
                5 -> return invokeObjectString(retContainer, l.asObject(), r.asString())
                6 -> return invokeObjectBoolean(retContainer, l.asObject(), r.asBoolean())
                7 -> return invokeObjectObject(retContainer, l.asObject(), r.asObject())
            }
        }
        // Reached when either code is outside 2, 3, 5, 6 and 7, for example a left operand with
        // code 4; an inner when with no match also falls through to here. failed() throws
        // IllegalStateException, so this line never returns a status.
        return failed()
    }
}
