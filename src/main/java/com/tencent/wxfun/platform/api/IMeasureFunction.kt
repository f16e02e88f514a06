package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.data.FunViewPadding
import com.tencent.wxfun.platform.data.FunViewSizeLimit
import com.tencent.wxfun.platform.layout.MeasureResult

/**
 * Modes use the values noted in ImageDefaultMeasureFunc: 0 UNSPECIFIED, 1073741824 EXACTLY,
 * Int.MIN_VALUE AT_MOST.
 */
interface IMeasureFunction {

    /**
     * 按照指定的规则进行measure
     *
     * @param widthSize 测量宽度大小
     * @param widthMode 测量宽度模式
     * @param heightSize 测量高度大小
     * @param heightMode 测量高度模式
     * @param viewPadding view的padding值
     * @param sizeLimit view的尺寸限制
     * @return 返回measure值
     */
    fun measure(
        widthSize: Int, widthMode: Int,
        heightSize: Int, heightMode: Int,
        viewPadding: FunViewPadding, sizeLimit: FunViewSizeLimit
    ): MeasureResult
}
