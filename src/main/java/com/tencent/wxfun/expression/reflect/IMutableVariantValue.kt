/*
 * Adds setters to a variant value; only applyFrom must be implemented, since every setter defaults
 * to doing nothing.
 */
package com.tencent.wxfun.expression.reflect

import com.tencent.wxfun.expression.pool.RegString

/**
 * 可变值实例
 */
interface IMutableVariantValue : IVariantValue {
    fun applyFrom(variable: IVariantValue)
    fun setByte(value: Byte) {}
    fun setInt(value: Int) {}
    fun setFloat(value: Float) {}
    fun setDouble(value: Double) {}
    fun setResString(value: RegString) {}
    fun setString(value: String) {}
    fun setBoolean(value: Boolean) {}
    fun setObject(value: Any) {}
}
