/*
 * Maps integer refs to mutable variables, creating a fresh MutableDynamicVariable the first time a
 * ref is read, so a lookup never misses.
 */
package com.tencent.wxfun.expression.pool

import com.tencent.wxfun.expression.execution.model.MutableDynamicVariable
import com.tencent.wxfun.expression.reflect.IMutableVariantValue

/**
 * Expression 内存池
 * 给 ref 关联一个变量
 */
class HeapPool {
    private val objects = HashMap<Int, IMutableVariantValue>()

    operator fun get(ref: Int): IMutableVariantValue {
        return objects.getOrPut(ref) {
            MutableDynamicVariable()
        }
    }
}
