/*
 * Abstract base for one segment of a variable path; subclasses supply flags and display text, and
 * every serialized segment starts with the type code written here.
 */
package com.tencent.wxfun.expression.syntax.variable

import androidx.annotation.CallSuper
import com.tencent.wxfun.expression.code.Recordable
import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.code.code

/**
 * @see VariablePartitionType
 */
abstract class BaseVariablePartition(val type: VariablePartitionType) : Recordable {

    /**
     * 标记
     */
    abstract fun flags(): Int

    /**
     * 显示字符串
     */
    abstract fun text(): String

    @CallSuper
    override fun writeToRecorder(recorder: Recorder) {
        // CallSuper makes subclasses call this first, so the type code comes before their own
        // fields in the record.
        recorder.writeInt(type.code)
    }
}
