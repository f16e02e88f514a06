/*
 * Indexed segment: it is serialized as type code, pooled name, then numeric index. Its text is
 * just the name.
 */
package com.tencent.wxfun.expression.syntax.variable.impl

import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType

data class ArrayVariablePartition(
    val name: String,
    val args: Int = -1
) : BaseVariablePartition(VariablePartitionType.ARRAY) {

    /**
     * Mutable, so index text can be appended after construction; a negative args starts it empty.
     */
    val argsBuilder = StringBuilder(if (args >= 0) "$args" else "")

    /**
     * Reparsed on every read; empty or non-numeric text yields -1, e.g. "12" gives 12, "1a" gives
     * -1.
     */
    val index: Int
        get() = argsBuilder.toString().toIntOrNull() ?: -1

    override fun writeToRecorder(recorder: Recorder) {
        super.writeToRecorder(recorder)
        recorder.writeString(RegString.malloc(name))
        recorder.writeInt(index)
    }

    override fun flags(): Int = 0

    override fun text(): String {
        return name
    }
}
