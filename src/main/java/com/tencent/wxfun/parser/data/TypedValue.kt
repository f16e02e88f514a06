/*
 * Stores a type id and an integer value that change only through update(). Most accessors return
 * the raw value, while asGravity checks the type first. resString treats value 0 as empty and
 * otherwise looks the value up in a StringContainer.
 */
package com.tencent.wxfun.parser.data

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.common.Typedef
import com.tencent.wxfun.monitor.exception.VRuntimeException

/**
 * android普通类型
   uint16_t size;
   uint8_t res0;
   uint8_t dataType;
   uint32_t data;
 */
class TypedValue(
    type: Int = 0,
    value: Int = 0,
) {
    private var mutableType: Int = 0
    private var mutableValue: Int = 0

    companion object {
        /**
         * Shared instance with type 0 and value 0, which isEmpty reports as empty.
         */
        val EMPTY = TypedValue()
    }

    init {
        update(type, value)
    }

    fun update(type: Int, value: Int) {
        this.mutableType = type
        mutableValue = value
    }

    val type: Int
        get() = mutableType

    val value: Int
        get() = mutableValue

    fun asDefID(): Int {
        return mutableValue
    }

    fun asInt(): Int {
        return mutableValue
    }

    /**
     * Throws VRuntimeException unless the stored type equals the type id of Typedef.GRAVITY.
     */
    fun asGravity(): Int {
        if (mutableType != Typedef.GRAVITY.typeID) {
            throw VRuntimeException("type: $mutableType is not gravity type")
        }
        return mutableValue
    }

    /**
     * With value 0 this returns "" without touching the container.
     */
    fun resString(stringContainer: StringContainer): String {
        if (isEmpty()) {
            return ""
        }
        return stringContainer.get(mutableValue)
    }

    /**
     * Only the value is checked, so value 0 is empty whatever the type.
     */
    fun isEmpty(): Boolean {
        return mutableValue == 0
    }

    fun withPool(stringPool: StringContainer): TypedValueWrap {
        return TypedValueWrap(this, stringPool)
    }

    /**
     * Returns a fresh instance, so updating the clone leaves this one unchanged.
     */
    fun clone(): TypedValue {
        val ret = TypedValue()
        ret.update(type, value)
        return ret
    }
}
