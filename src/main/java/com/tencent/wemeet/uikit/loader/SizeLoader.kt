/*
 * Converts dp to whole pixels with the system display density, rounded.
 */
package com.tencent.wemeet.uikit.loader

import android.content.res.Resources
import kotlin.math.roundToInt

object SizeLoader {
    fun loadDp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
