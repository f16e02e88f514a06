/*
 * Turns size strings such as "3.5dp" or "12px" into whole pixel counts for views. analysisValueStr
 * strips a two-letter unit and says whether density applies, convertStrToFloat parses the number,
 * and convertValue scales and rounds it. The public convert methods store the density they receive
 * in mDensity. The one-argument convertSize reuses that value, so it scales by whatever density
 * was last passed in or set through updateScreenDensity.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.monitor.VLog
import kotlin.math.ceil

/**
 * 将dsl中的 数字+px或dp 的字符串 转换成 真实的像素值
 * dp会转为 数值x屏幕density
 * px不会对数值进行转换
 * 最终返回给view的值为int, 非Windows平台float将会使用ceil向上取整 如规则声明为 3.2dp 返回为4
 */
object FunViewSizeConverter {

    const val TEXT_SIZE_PC_NORMAL = 13

    const val TEXT_SIZE_PC_BIG = 16

    private const val TAG = "FunViewSizeConverter"

    private var mDensity = 1f
    
    /**
     * 解析数字字符串返回Pair
     * 第一个值为去掉单位后的数字字符串
     * 第二个值为原字符串单位是 px返回false 其他返回true
     */
    private fun analysisValueStr(valueStr: String): Pair<String, Boolean> {
        // A string shorter than two characters cannot carry a unit, so it is scaled by density as
        // is, e.g. "5" gives ("5", true).
        if (valueStr.length < 2) {
            return valueStr to true
        }
        val third = valueStr[valueStr.length - 2].lowercaseChar()
        val forth = valueStr[valueStr.length - 1].lowercaseChar()
        // If the second-to-last character is not a letter there is no unit, so the whole string is
        // the number, e.g. "12" gives ("12", true).
        return if (third !in 'a'..'z') {
            valueStr to true
        } else if (third == 'p' && forth == 'x') {
            valueStr.substring(0, valueStr.length - 2) to false
        } else {
            // Any other two-letter suffix is stripped and scaled by density, not only dp, e.g.
            // "16sp" gives ("16", true).
            valueStr.substring(0, valueStr.length - 2) to true
        }
    }

    private fun convertStrToFloat(number: String, origin: String): Float {
        // Non-numeric input fails here with an exception that quotes the original string, not the
        // stripped number.
        val f: Float = number.toFloatOrNull() ?: throw IllegalArgumentException("size \"${origin}\" is not a number value, check first plz")
        return f
    }
    
    private fun convertValue(value: Float, density: Float) : Int {
        return if (PlatformHelper.isWindows()) {
            // Windows truncates, e.g. 3.2 at density 1.5 is 4.8, giving 4, while other platforms
            // take the ceiling and give 5. A positive value that truncates to 0 becomes 1.
            var result = (value * density).toInt()
            if (result == 0 && value > 0) { // 如果转换结果是0 则返回1方便绘制发现问题
                result = 1
            }
            result
        } else {
            ceil(value * density).toInt()
        }
    }
    
    private fun convertValue(number: String, origin: String, density: Float): Int {
        val f = convertStrToFloat(number, origin)
        return convertValue(f, density)
    }

    /**
     * 将 数字与单位的组合字符串转换为 [Int] 值
     * @param valueStr 需要进行转换的字符串, 比如 3.5dp
     * @return 转换后的大小(px)
     */
    fun convertSize(valueStr: String?) : Int {
        return convertSize(valueStr, mDensity)
    }

    /**
     * 如果是 dp 则转换为px
     */
    fun dp2px(value: Int, density: Float): Int {
        return convertValue(value.toFloat(), density)
    }

    fun convertSize(valueStr: String?, density: Float) : Int {
        if (valueStr.isNullOrEmpty()) {
            return 0
        }

        // Remembered so that later one-argument convertSize calls use this density.
        mDensity = density

        val result  = analysisValueStr(valueStr)
        // px keeps a factor of 1, so "10px" gives exactly 10.
        val convertDensity  = if (result.second) {
            density
        } else {
            1f
        }
        return convertValue(result.first, valueStr, convertDensity)
    }

    /**
     * Returns the pixel size together with a flag that is true only when the PC text reduction was
     * applied.
     */
    fun convertTextSize(valueStr: String?, density: Float) : Pair<Int, Boolean> {
        if (valueStr.isNullOrEmpty()) {
            return 0 to false
        }

        mDensity = density

        val result  = analysisValueStr(valueStr)
        if (result.second) { // dp
            var convertDpSize = convertStrToFloat(result.first, valueStr)
            var isPcRule = false
            if (PlatformHelper.isPC()) {
                when {
                    // On PC, dp text of 16 or more shrinks by 2 and 13 up to 16 shrinks by 1
                    // before scaling, e.g. 14dp at density 2 gives 13 × 2 = 26 with the flag true.
                    convertDpSize >= TEXT_SIZE_PC_BIG -> {
                        convertDpSize -= 2
                        isPcRule = true

                    }
                    convertDpSize >= TEXT_SIZE_PC_NORMAL -> {
                        convertDpSize -= 1
                        isPcRule = true
                    }
                    else -> {
                    }
                }
            }
            return convertValue(convertDpSize, density) to isPcRule
        } else { // px
            // px text sizes are never reduced or scaled.
            return convertValue(result.first, valueStr, 1f) to false
        }
    }

    // 外部更新满当前屏幕的density值
    fun updateScreenDensity(density: Float) {
        // Returns early when the density is unchanged, so nothing is logged.
        if (mDensity == density) {
            return
        }
        val oldD = mDensity
        mDensity = density
        VLog.i(TAG, "update screen density. $oldD --> $density")
    }

}
