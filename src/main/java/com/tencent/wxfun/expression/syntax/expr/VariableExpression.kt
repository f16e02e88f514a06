/*
 * Variable reference built from a list of partitions plus a flags byte. Its value is resolved by
 * VariableVisitor each time asObject or asString runs, and nothing is cached. There are two
 * written forms: the normal record (base record, partition count, then each partition's own
 * record, optionally without a trailing function-call partition), and a direct form that writes
 * each partition name as bytes followed by a zero byte. The direct form is allowed only while bit
 * 0 of flags is clear. Being a data class, equality compares partitionList and flags.
 */
package com.tencent.wxfun.expression.syntax.expr

import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.reflect.VariableValue
import com.tencent.wxfun.expression.reflect.VariableVisitor
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType
import com.tencent.wxfun.expression.syntax.variable.impl.ObjectVariablePartition

data class VariableExpression(val partitionList: List<BaseVariablePartition>, val flags: Byte) : Expression() {

    fun writeToRecorderDirectly(recorder: Recorder) {
        // Bit 0 of flags blocks the direct form: flags 3 throws while flags 2 passes. The cast
        // below requires every partition to be an ObjectVariablePartition.
        if ((flags.toInt() and 1) != 0) {
            throw IllegalStateException("only simple partition list could write directly.")
        }
        for (partition in partitionList) {
            recorder.writeBytes((partition as ObjectVariablePartition).name.encodeToByteArray())
            // A zero byte ends each name, so partitions "a" and "b" become a, 0, b, 0, with names
            // encoded by encodeToByteArray.
            recorder.writeByte(0)
        }
    }

    fun writeToRecorderFunctionTruncatable(recorder: Recorder, truncate: Boolean) {
        super.writeToRecorder(recorder)
        // The count is the full list size even when the last partition is left out below.
        recorder.writeInt(partitionList.size)
        for (i in partitionList.indices) {
            // 是否截断最后一个函数调用
            if (truncate && i == partitionList.size - 1 && partitionList[i].type == VariablePartitionType.FUNCTION) {
                // ignore write the last partition
            } else {
                // Only the last partition is skipped, and only when truncate is true and it is a
                // FUNCTION; earlier function partitions are always written.
                partitionList[i].writeToRecorder(recorder)
            }
        }
    }

    override fun asObject(): Any {
        return visit().asObject()
    }

    override fun asString(): String {
        return VariableVisitor.visitString(partitionList)
    }

    override fun asText(): String {
        // Gives only the first partition's text, or "" for an empty list.
        return partitionList.firstOrNull()?.text() ?: ""
    }

    override fun type(): ExpressionType {
        return ExpressionType.VARIABLE
    }

    fun visit(): VariableValue {
        return VariableVisitor.visit(partitionList)
    }

    /**
     * The normal record never truncates.
     */
    override fun writeToRecorder(recorder: Recorder) {
        writeToRecorderFunctionTruncatable(recorder, false)
    }
}
