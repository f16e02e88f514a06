/*
 * Plain named segment: it writes the VARIABLE type code, then its name through RegString.malloc,
 * reports the name as its text, and has no flags.
 */
package com.tencent.wxfun.expression.syntax.variable.impl

import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType

data class ObjectVariablePartition(
    val name: String
) : BaseVariablePartition(VariablePartitionType.VARIABLE) {

    override fun writeToRecorder(recorder: Recorder) {
        super.writeToRecorder(recorder)
        // The name goes through the string pool rather than as raw text, matching the array
        // segment.
        recorder.writeString(RegString.malloc(name))
    }

    override fun flags(): Int = 0

    override fun text(): String {
        return name
    }
}
