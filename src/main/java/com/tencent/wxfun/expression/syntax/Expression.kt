/*
 * Base of parsed expressions: each reports its type, writes itself to a recorder and can be turned
 * into text or a pooled string.
 */
package com.tencent.wxfun.expression.syntax

import androidx.annotation.CallSuper
import com.tencent.wxfun.expression.code.Recordable
import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.code.code
import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.reflect.IVariantValue
import com.tencent.wxfun.expression.syntax.expr.ExpressionType

abstract class Expression : Recordable, IVariantValue {

    companion object {
        /**
         * Sentinel compared by identity in invalid; JSONReflect.function uses it to tell a failed
         * result from any real value.
         */
        val INVALID_EXPRESSION = Any()

        fun invalid(obj: Any): Boolean {
            return obj === INVALID_EXPRESSION
        }
    }

    abstract fun type(): ExpressionType

    open fun asText(): String {
        return ""
    }

    open fun asRegString(): RegString {
        return RegString.malloc(this.asString())
    }

    @CallSuper
    override fun writeToRecorder(recorder: Recorder) {
        recorder.writeByte(type().code)
    }

    open fun zero(): Boolean {
        return false
    }

}
