/*
 * Function-call segment held as a byte code plus an argument list. The companion from maps a name
 * to that code. Serialization writes the type code, then the function byte, then the count of
 * Recordable arguments followed by each of them.
 */
package com.tencent.wxfun.expression.syntax.variable.impl

import com.tencent.wxfun.expression.code.Recordable
import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType

data class FunctionVariablePartition(
    val function: Byte,
    val args: MutableList<Any>
) : BaseVariablePartition(VariablePartitionType.FUNCTION) {

    companion object {

        fun from(
            functionName: String,
            args: MutableList<Any>
        ): FunctionVariablePartition {
            // 函数名映射到函数编号，未知函数为 0
            val code: Byte = when (functionName) {
                "length", "len", "size" -> 3
                "contains", "has" -> 1
                "range" -> 2
                else -> 0
            }
            // Unknown names still build a partition, with code 0; e.g. "foo" gives 0 and "size"
            // gives 3.
            return FunctionVariablePartition(code, args)
        }
    }

    override fun writeToRecorder(recorder: Recorder) {
        super.writeToRecorder(recorder)
        recorder.writeByte(function)
        // Non-Recordable arguments are skipped, so the written count can be smaller than
        // args.size; e.g. args [a Recordable, "x"] writes count 1.
        val collection = mutableListOf<Recordable>().apply {
            args.forEach { any ->
                if (any is Recordable) {
                    add(any)
                }
            }
        }
        recorder.writeInt(collection.size)
        collection.forEach { recordable ->
            recordable.writeToRecorder(recorder)
        }
    }

    override fun flags(): Int {
        // Flag 1 only for a length-style call (code 3) with no arguments; any argument, even one
        // that is not written, gives 0.
        return if (function == 3.toByte() && args.isEmpty()) {
            1
        } else {
            0
        }
    }

    override fun text(): String {
        return "func"
    }
}
