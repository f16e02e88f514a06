/*
 * A BaseMutableField holding a Float, built from its default value.
 */
package com.tencent.wxfun.platform.data.field

class MutableFloat constructor(defaultValue: Float) : BaseMutableField<Float>(defaultValue)
