/*
 * Converts dimension strings to integer sizes using the screen density. Each result is memoised in
 * a 100-entry LRU cache, so a repeated string skips the converter.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.cache.FvLruCache
import com.tencent.wxfun.parser.data.TypedValueWrap
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.utils.FunViewSizeConverter

open class SizeExpression : BaseSimpleExpression<Int>() {
    /**
     * Read from the platform on first use; the !! throws if no platform instance exists at that
     * moment.
     */
    val density: Float by lazy { PlatformFactory.getInstance()!!.screenDensity }

    val cache = FvLruCache<String, Int>(100)

    override fun calculate(value: TypedValueWrap): Int {
        val resStr = value.resString()
        // The key combines density and string, e.g. "2.0_12dp", so a cached size is reused only
        // for the same density.
        return cache.get("${density}_${resStr}") ?: FunViewSizeConverter
            .convertSize(resStr, density).also { cache.put("${density}_${resStr}", it) }
    }

    override fun uniqueTag(): ExpressionType = ExpressionType.SIZE
}
