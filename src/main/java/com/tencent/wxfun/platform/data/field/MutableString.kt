/*
 * Narrows the set-tracking field wrapper to String values with a default.
 */
package com.tencent.wxfun.platform.data.field

class MutableString constructor(defaultValue: String) : BaseMutableField<String>(defaultValue)
