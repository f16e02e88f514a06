/*
 * Converts dp to whole pixels: at density 2.75, 10 dp gives 27.5, which rounds to 28.
 */
package com.tencent.wemeet.sdk.util

import android.content.res.Resources
import kotlin.math.roundToInt

object DimenUtil {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
