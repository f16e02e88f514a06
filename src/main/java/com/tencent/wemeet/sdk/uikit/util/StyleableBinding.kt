package com.tencent.wemeet.sdk.uikit.util

/**
 * Styleable绑定对象
 *
 * @property index attr-id
 * @property prop 需要绑定的目标属性
 * @property typeClass 数据java类型
 * @property type 数据具体类型
 */
data class StyleableBinding(
    val index: Int,
    val prop: ViewProp<Any>,
    val typeClass: Class<*>,
    val type: StyleableType
)
