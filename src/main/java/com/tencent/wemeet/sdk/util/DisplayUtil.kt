/*
 * Converts sp to rounded pixels with the system resources' display metrics, not an app context's.
 */
package com.tencent.wemeet.sdk.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

object DisplayUtil {
    fun sp2px(sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics).roundToInt()
}
