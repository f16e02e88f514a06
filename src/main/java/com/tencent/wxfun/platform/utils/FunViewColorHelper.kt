/*
 * Converts colors for dark mode and parses color strings. getDarkModeColor splits an ARGB int into
 * channels and converts RGB to HSL. It then remaps the HSL by saturation and lightness band,
 * converts back to RGB with the original alpha, and traces every step through ColorConvertLog.
 * getDarkModeTextColor leaves white text alone and only nudges lightness on strongly saturated
 * backgrounds. parseColor turns "#RRGGBB" or "#AARRGGBB" into ARGB ints and memoizes every result,
 * including 0 for unparsable input.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.platform.FunViewConfig

import java.util.HashMap

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

object FunViewColorHelper {
    const val DEFAULT_LIGHT_BG_COLOR = "#FFFFFF"
    const val DEFAULT_DARK_BG_COLOR = "#222324"

    // Base background lightness used for the dark mode conversion
    const val BG_LIGHT_X: Float = 14f / 100
    /**
     * Caches parseColor results by the raw input string; entries are never evicted.
     */
    private val colorValueMap: HashMap<String, Int> = hashMapOf()

    /**
     * Linear interpolation: x1 maps to y1 and x2 to y2, unclamped. Example: linear(0.5, 0, 1,
     * 0.94, 0.16) = 0.47 + 0.08 = 0.55.
     */
    private fun linear(x: Float, x1: Float, x2: Float, y1: Float, y2: Float): Float {
        return ((x2 - x) / (x2 - x1)) * y1 + ((x - x1) / (x2 - x1)) * y2
    }

    fun rgbColor(alpha: Int, red: Int, green: Int, blue: Int): Int {
        // Channels are not masked, so a value above 255 spills into the next channel;
        // rgbColor(255, 255, 0, 0) gives 0xFFFF0000.
        return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
    }

    private fun getString(value: Int): String {
        // Pads to two lowercase hex digits, e.g. 10 becomes "0a".
        val result = value.toString(16)
        return if (result.length < 2) "0$result" else result
    }

    fun getColorRgb(color: Int): IntArray {
        // Returns [alpha, red, green, blue], so callers read RGB from indices 1 to 3. ushr keeps
        // alpha unsigned: 0xFF000000 yields 255, not -1.
        return intArrayOf(
            color ushr 24, color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
    }

    fun convertColor(color: Int): String {
        // Produces "#aarrggbb" in lowercase with alpha first, e.g. 0xFF222324 becomes "#ff222324".
        return "#${getColorRgb(color).joinToString(separator = "") {
            getString(it) }
        }"
    }

    private fun convertSaturation(x: Float): Float {
        // Computes ((100x - 20) / 3e-7)^(1/6) / 100: 0 at x = 0.2, about 0.254 at x = 1. Below 0.2
        // the base is negative, pow returns NaN, and every comparison with it is false.
        return ((x * 100 - 20) / 3e-7f).toDouble().pow((1f / 6).toDouble()).toFloat() / 100
    }

    private fun isHighSaturation(s: Float, l: Float): Boolean {
        val sPow: Float = convertSaturation(s)
        // True when l lies within sPow of 0.55, upper bound exclusive. For s = 1 that is 0.296 <=
        // l < 0.804. Low-saturation inputs give NaN and so false.
        return l >= 0.55f - sPow && l < sPow + 0.55
    }

    /**
     * Returns the remapped [h, s, l]. The hue is kept and the lightness is flipped within each
     * saturation band, moving light colors toward baseBgLL and dark colors toward 0.6 to 0.94.
     */
    private fun convertDarkModeColor(
        h: Float,
        s: Float,
        l: Float,
        baseBgLL: Float): FloatArray {
        var result: FloatArray

        // Pure white becomes the dark background, pure black becomes light gray.
        if (l == 1f) {
            result = floatArrayOf(0f, 0f, baseBgLL)
        } else if (l == 0f) {
            result = floatArrayOf(0f, 0f, 0.9f)
        } else if (s <= 0.2f && l in 0f..1f) {
            // Low saturation is scaled into 0..0.08 and lightness is inverted. Example: gray s =
            // 0, l = 0.5 with baseBgLL 0.14 gives l = 0.55.
            result = floatArrayOf(h, linear(s, 0f, 0.2f, 0f, 0.08f),
                linear(l, 0f, 1f, 0.94f, baseBgLL + 0.02f))
        } else if (s > 0.2f) {
            // Light colors above the mid band: s = 1, l = 0.9 (band top 0.804) becomes s = 0.45, l
            // = 0.09 + 0.126 = 0.216.
            if (l >= convertSaturation(s) + 0.55f && l < 1f) {
                result =
                    floatArrayOf(h,
                        linear(s, 0.2f, 1f, 0f, 0.45f),
                        linear(l, 0f, 1f, 0.9f, baseBgLL)
                    )
            } else if (l > 0f && l < 0.55f - convertSaturation(s)) {
                // Dark colors below the band: s = 1, l = 0.2 (band bottom 0.296) becomes s = 0.9,
                // l ≈ 0.598 + 0.218 = 0.816.
                result =
                    floatArrayOf(h,
                        linear(s, 0.2f, 1f, 0.2f, 0.9f),
                        linear(l, 0f, 0.55f, 0.94f, 0.6f)
                    )
            } else {
                // Mid-band colors only brighten slightly. In-range input tops out near 0.804, so
                // the result stays below 1.
                result = floatArrayOf(h, s, l + 0.03f)
            }
        } else {
            // Reached only when saturation is NaN, or when it is at most 0.2 and lightness is not
            // within 0..1; the color then passes through unchanged.
            result = floatArrayOf(h, s, l)
        }
        return result
    }

    /**
     * Uses chroma C = (1 - |2l - 1|)s, second component X and offset m, chosen by 60-degree hue
     * sector. Example: h = 0, s = 1, l = 0.5 gives C = 1, X = 0, m = 0, so (255, 0, 0). Results
     * are rounded, not clamped.
     */
    private fun hsl2rgb(h: Float, s: Float, l: Float): IntArray {
        val rgb: IntArray
        val temp = 1 - abs(2 * l - 1)
        val tempX = (1 - abs(h / 60 % 2f - 1)) * (temp * s)
        val mL = l - temp * s / 2
        if (h >= 0 && h < 60) {
            rgb = intArrayOf((abs(temp * s + mL) * 255).roundToInt(),
                (abs(tempX + mL) * 255).roundToInt(), (abs(mL) * 255).roundToInt())
        } else if (h >= 60 && h < 120) {
            rgb = intArrayOf((abs(tempX + mL) * 255).roundToInt(),
                (abs(temp * s + mL) * 255).roundToInt(), (abs(mL) * 255).roundToInt())
        } else if (h >= 120 && h < 180) {
            rgb = intArrayOf((abs(mL) * 255).roundToInt(),
                (abs(temp * s + mL) * 255).roundToInt(), (abs(tempX + mL) * 255).roundToInt())
        } else if (h >= 180 && h < 240) {
            rgb = intArrayOf((abs(mL) * 255).roundToInt(),
                (abs(tempX + mL) * 255).roundToInt(), (abs(temp * s + mL) * 255).roundToInt())
        } else if (h >= 240 && h < 300) {
            rgb = intArrayOf((abs(tempX + mL) * 255).roundToInt(),
                (abs(mL) * 255).roundToInt(), (abs(temp * s + mL) * 255).roundToInt())
        } else if (h >= 300 && h < 360) {
            rgb = intArrayOf((abs(temp * s + mL) * 255).roundToInt(),
                (abs(mL) * 255).roundToInt(), (abs(tempX + mL) * 255).roundToInt())
        } else {
            // A hue that is negative, 360 or more, or NaN falls through to black.
            rgb = intArrayOf(0, 0, 0)
        }
        return rgb
    }

    private fun hsl2rgbColor(alpha: Int, h: Float, s: Float, l: Float): Int {
        val rbg = hsl2rgb(h, s, l)
        return rgbColor(alpha, rbg[0], rbg[1], rbg[2])
    }

    /**
     * Takes channels in 0..255 and returns hue in degrees plus saturation and lightness in 0..1.
     * Example: (255, 0, 0) gives cMax 1, cMin 0, so l = 0.5, s = 1 and h = 0.
     */
    fun rgb2hsl(red: Int, green: Int, blue: Int): FloatArray {
        var h: Float
        val s: Float
        val l: Float
        val fR: Float = red / 255f
        val fG: Float = green / 255f
        val fB: Float = blue / 255f
        val cMax = max(max(fR, fG), fB)
        val cMin = min(min(fR, fG), fB)
        val delta: Float = (cMax - cMin)
        if (delta == 0f) {
            h = 0f
        } else if (cMax == fR) {
            // Adding 6 wraps negative red-sector values into 0..6. For (255, 0, 128), (G -
            // B)/delta ≈ -0.502 becomes 5.498, so h ≈ 329.9.
            h = 60 * (((fG - fB ) / delta) + if (( fG - fB) / delta < 0) 6 else 0)
        } else if (cMax == fG) {
            h = 60 * (((fB - fR) / delta) + 2)
        } else if (cMax == fB) {
            h = 60 * (((fR - fG) / delta) + 4)
        } else {
            h = 0f
        }

        l = (cMax + cMin) / 2
        // At l of 0 or 1 the divisor 1 - |2l - 1| below is zero, so saturation is fixed at 0
        // instead. Grays elsewhere get 0 because delta is 0.
        if (l == 0f) {
            s = 0f
        } else if (l == 1f) {
            s = 0f
        } else {
            s = delta / (1 - abs(2 * l - 1))
        }

        return floatArrayOf(h, s, l)
    }

    fun getDarkModeColor(srcColor: Int): Int {
        ColorConvertLog.append("HexValue", convertColor(srcColor))
        val rgb = getColorRgb(srcColor)
        ColorConvertLog.append("hex->rbg", "(${rgb[1]}, ${rgb[2]}, ${rgb[3]})")
        val hsl = rgb2hsl(rgb[1], rgb[2], rgb[3])
        ColorConvertLog.append("rgb->hsl", "(${hsl[0]}, ${hsl[1]}, ${hsl[2]})")
        val darkHsl: FloatArray =
            convertDarkModeColor(hsl[0], hsl[1], hsl[2], BG_LIGHT_X)
        ColorConvertLog.append("convert dark hsl", "(${darkHsl[0]}, ${darkHsl[1]}, ${darkHsl[2]})")
        // The source alpha from rgb[0] is carried over unchanged.
        val resColor = hsl2rgbColor(rgb[0], darkHsl[0], darkHsl[1], darkHsl[2])
        ColorConvertLog.append("rgb->hex", convertColor(resColor))
        // Flushes the trace on every call, so each conversion produces one debug log entry.
        ColorConvertLog.log()
        return resColor
    }

    private fun parseColorToInt(colorBuilder: StringBuilder): Int {
        var color = 0
        // Only exactly eight hex digits (AARRGGBB) are accepted; anything else returns 0, the same
        // int as "#00000000".
        if (colorBuilder.length == 8 && colorBuilder.toString().toLongOrNull(16) != null) {
            color = rgbColor(
                colorBuilder.substring(0..1).toInt(16),
                colorBuilder.substring(2..3).toInt(16),
                colorBuilder.substring(4..5).toInt(16),
                colorBuilder.substring(6..7).toInt(16)
            )
        }
        return color
    }

    /**
     * White text, whatever its alpha, is returned as is. A gray background has NaN band width and
     * so never counts as highly saturated. Example: pure red (s = 1, l = 0.5) does count, so the
     * text only gains 0.03 lightness.
     */
    fun getDarkModeTextColor(textColor: Int, bgColor: Int): Int {
        val rgb: IntArray = getColorRgb(textColor)
        if (rgb[1] == 255 && rgb[2] == 255 && rgb[3] == 255) { //white text color
            return textColor
        } else {
            val darkHsl: FloatArray
            val textHsl: FloatArray = rgb2hsl(rgb[1], rgb[2], rgb[3])
            val bgRgb: IntArray = getColorRgb(bgColor)
            val bgHsl: FloatArray = rgb2hsl(bgRgb[1], bgRgb[2], bgRgb[3])
            if (isHighSaturation(bgHsl[1], bgHsl[2])) {
                // also writes into textHsl itself, capping lightness at 1.
                darkHsl = textHsl.also {
                    it[2] = min(it[2] + 0.03f, 1f) //adjust lightness if bg is saturate
                }
            } else {
                darkHsl = convertDarkModeColor(
                    textHsl[0],
                    textHsl[1],
                    textHsl[2],
                    BG_LIGHT_X
                )
            }
            // Keeps the text color's own alpha.
            return hsl2rgbColor(rgb[0], darkHsl[0], darkHsl[1], darkHsl[2])
        }
    }

    fun parseColor(colorStr: String): Int {
        if ((colorStr.isNotEmpty()).not()) {
            // Empty input returns 0 without touching the cache.
            return 0
        }
        return if (colorValueMap.containsKey(colorStr)) {
            colorValueMap[colorStr]!!
        } else {
            val colorBuilder = StringBuilder()
            // A string without "#" leaves the builder empty, so it parses to 0 and that 0 is
            // cached.
            if (colorStr.startsWith("#")) {
                colorBuilder.append(colorStr.substring(1))
            }
            if (colorBuilder.length == 6) {
                // Six digits get opaque alpha: "#222324" becomes "FF222324", i.e. 0xFF222324.
                // Three-digit shorthand is not expanded and yields 0.
                colorBuilder.insert(0, "FF")
            }
            parseColorToInt(colorBuilder)
                .also { colorValueMap[colorStr] = it }
        }
    }

    fun getDefaultBgColor(): String {
        return if (FunViewConfig.hasConfig(2)) {
            DEFAULT_DARK_BG_COLOR
        } else {
            DEFAULT_LIGHT_BG_COLOR
        }
    }
}
