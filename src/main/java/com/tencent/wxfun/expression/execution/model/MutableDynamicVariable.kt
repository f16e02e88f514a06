package com.tencent.wxfun.expression.execution.model

import com.tencent.wxfun.expression.reflect.IMutableVariantValue
import com.tencent.wxfun.expression.reflect.IVariantValue

/**
 * 可变变量
 */
class MutableDynamicVariable: DynamicVariable(2, 0), IMutableVariantValue {

    override fun setString(value: String) {
        type = 5
        this.value = value
    }

    override fun setInt(value: Int) {
        type = 2
        this.value = value
    }

    override fun setBoolean(value: Boolean) {
        type = 6
        this.value = value
    }

    override fun setObject(value: Any) {
        type = 7
        this.value = value
    }

    override fun applyFrom(variable: IVariantValue) {
        // Type 1 is set whatever the source's type, so asInt falls to the default and
        // writeToRecorder emits only the tag.
        type = 1
        this.value = variable.asObject()
    }

}
