/*
 * A BaseMutableField holding an Int, built from its default value.
 */
package com.tencent.wxfun.platform.data.field

class MutableInt constructor(defaultValue: Int) : BaseMutableField<Int>(defaultValue)
