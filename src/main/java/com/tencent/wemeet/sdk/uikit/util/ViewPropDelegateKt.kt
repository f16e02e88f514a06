/*
 * Adapts a ViewProp into a property delegate that ignores the owning object and property. Every
 * get and set goes to the prop's value, so each delegated property needs its own ViewProp.
 */
@file:JvmName("ViewPropDelegateKt")

package com.tencent.wemeet.sdk.uikit.util

import kotlin.reflect.KProperty

/**
 * View属性代理
 * 使用场景：控件将内部属性暴露出来时，可使用此方法快速实现代理
 *
 * @param V 委托数据的java类型
 * @return PropDelegate<Any, V>
 */
fun <V> ViewProp<V>.toDelegate(): PropDelegate<Any, V> {
    return object : PropDelegate<Any, V> {
        override fun getValue(any: Any, property: KProperty<*>): V {
            return value
        }

        override fun setValue(any: Any, property: KProperty<*>, value: V) {
            this@toDelegate.value = value
        }
    }
}
