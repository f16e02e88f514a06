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
        // The source's type is kept, so typed getters and arithmetic read the value as it was.
        type = variable.dataType()
        this.value = variable.asObject()
    }

}
