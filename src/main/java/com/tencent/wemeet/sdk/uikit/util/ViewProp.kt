package com.tencent.wemeet.sdk.uikit.util

import kotlin.properties.ReadWriteProperty

/** One property of a view, read and written through [value]. */
interface ViewProp<V> {
    var value: V
}

/** A property delegate backed by something other than a field, such as a [ViewProp]. */
interface PropDelegate<in R, V> : ReadWriteProperty<R, V>

/** How a styleable attribute's value is read. */
enum class StyleableType { UNKNOWN, INTEGER, FLOAT, DIMEN, COLOR, REF }

class StyleableBindingException(message: String) : RuntimeException(message)
