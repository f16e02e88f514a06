/*
 * Adjusts text sizes as a TextSizeInterceptor. intercept first tries the Android auto-system path,
 * which scales by the platform font scale rate. Otherwise it adds fontOffset, converted from dp to
 * px with the lazily read screen density, and clamps the result at zero. Changing fontOffset
 * clears the view cache and resource pool so that later layouts pick up the new size.
 */
package com.tencent.wxfun.business.configuration

import com.tencent.wxfun.data.impl.ResourcesPool
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.SizeExpression
import com.tencent.wxfun.platform.FunViewCacheManager
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.data.NativePlatform
import com.tencent.wxfun.platform.interceptor.TextSizeInterceptor
import com.tencent.wxfun.platform.utils.FunViewSizeConverter
import com.tencent.wxfun.platform.utils.Platform

object FontLevelConfiguration : TextSizeInterceptor {
    private const val TAG = "FontLevelConfiguration"

    private val sizeExpression: SizeExpression = ExpressionFactory.findExpression(ExpressionType.SIZE) as SizeExpression
    val density: Float by lazy { PlatformFactory.getInstance()!!.screenDensity }
    var fontOffset: Int = 0
        set(value) {
            // The equality check keeps a repeated assignment of the same offset from clearing the
            // caches.
            if (field != value) {
                field = value
                FunViewCacheManager.clearCache()
                ResourcesPool.clearResource()
                VLog.d(TAG, "font offset: $value")
            }
        }

    private fun handleAndroidAutoSystem(size: Float): Float? {
        if (NativePlatform.ANDROID == Platform.getPlatform() && fontOffset == FontOffset.AUTO_SYSTEM.value) {
            val fontScaleRate = PlatformFactory.getInstance()!!.fontScaleRate
            // A rate of zero or below, or exactly 1, leaves the size unchanged.
            if (fontScaleRate <= 0 || fontScaleRate == 1f) {
                return size
            }
            val small = sizeExpression.calculate("2dp").toFloat()
            val large = sizeExpression.calculate("9dp").toFloat()
            // The scaled size stays between 2dp below and 9dp above the original and never drops
            // below zero; if those resolve to 4 and 18, size 40 at rate 1.5 gives 60, capped to
            // 58.
            return (size * fontScaleRate)
                .coerceAtLeast(size - small)
                .coerceAtLeast(0f)
                .coerceAtMost(size + large)
        }
        return null
    }

    override fun intercept(size: Float): Float {
        return handleAndroidAutoSystem(size) ?: (size + FunViewSizeConverter.dp2px(
            fontOffset,
            density
        )).coerceAtLeast(0f)
    }

}
