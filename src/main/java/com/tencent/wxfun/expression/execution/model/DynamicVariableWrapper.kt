/*
 * Wraps another IVariantValue so that every typed getter delegates to it, while the inherited type
 * and value fields hold a snapshot taken at construction. dataType and writeToRecorder are not
 * overridden, so they read that snapshot type.
 */
package com.tencent.wxfun.expression.execution.model

import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.reflect.IVariantValue

/**
 * 变量包装类，所有取值都委托给 [content]
 */
class DynamicVariableWrapper(from: IVariantValue): DynamicVariable(from.dataType(), from.asObject()) {

    /**
     * Kept so that reads follow the wrapped object rather than the snapshot.
     */
    val content = from

    override fun asString(): String {
        return content.asString()
    }

    override fun asInt(): Int {
        return content.asInt()
    }

    override fun asBoolean(): Boolean {
        return content.asBoolean()
    }

    override fun asFloat(): Float {
        return content.asFloat()
    }

    override fun asObject(): Any {
        return content.asObject()
    }

    override fun toString(): String {
        return content.toString()
    }

    override fun asDouble(): Double {
        return content.asDouble()
    }

    override fun asByte(): Byte {
        return content.asByte()
    }

    override fun asResString(): RegString {
        return content.asResString()
    }

}
