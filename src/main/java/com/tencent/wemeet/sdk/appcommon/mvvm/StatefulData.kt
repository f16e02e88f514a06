/*
 * Wraps a Variant map, reading "state" eagerly as an Int and "data" lazily, and supports
 * destructuring into both.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.Variant

class StatefulData(private val statefulData: Variant.Map) {

    val state = statefulData.getInt("state")
    val data by lazy { statefulData.get("data") }

    operator fun component1(): Int = state
    operator fun component2(): Variant = data
}
