/*
 * Holds a value together with a flag saying whether it was ever set, so callers can tell an
 * explicit value from the constructor default. set marks the field as modified. applyWith copies
 * both the value and the flag from another field, so a source that was never set leaves this field
 * unset too.
 */
package com.tencent.wxfun.platform.data.field

abstract class BaseMutableField<T>(defaultValue: T) {
    enum class Status{
        DEFAULT,
        MODIFIED
    }

    private var data: T = defaultValue
    private var status: Status = Status.DEFAULT

    fun applyWith(field: BaseMutableField<T>) {
        status = field.status
        data = field.data
    }

    fun ifNotSet(block: (T) -> Unit) {
        if (hasSet()) {
            return
        }
        block.invoke(data)
    }

    fun ifSet(block: (T) -> Unit) {
        if (!hasSet()) {
            return
        }
        block.invoke(data)
    }

    fun set(data: T) {
        this.data = data
        status = Status.MODIFIED
    }

    fun get(): T = data

    val value: T
        get() = data

    fun hasSet(): Boolean = status == Status.MODIFIED

    override fun toString(): String {
        return data.toString()
    }
}
