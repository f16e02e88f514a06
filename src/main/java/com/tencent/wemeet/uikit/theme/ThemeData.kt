/*
 * Maps colour token names to ARGB colours for one named theme. getColor throws
 * IllegalArgumentException for a token the theme lacks, naming both the theme and the token.
 */
package com.tencent.wemeet.uikit.theme

/** A theme: the colour of each colour token the kit's views use. */
class ThemeData(val name: String, val colors: Map<String, Int>) {
    fun getColor(token: String): Int =
        colors[token] ?: throw IllegalArgumentException("theme $name has no colour $token")

    companion object {
        // @JvmField lets Java read LIGHT as a static field. Each 0xFF… literal is a Long, and
        // toInt keeps its low 32 bits as the colour.
        @JvmField
        val LIGHT = ThemeData(
            "light", mapOf(
                "color-bg-1" to 0xFFFFFFFF.toInt(),
                "color-border-2-1" to 0xFFE6E8EB.toInt(),
                "color-fill-3" to 0xFFC9CDD4.toInt(),
                "color-text-1" to 0xFF1D2129.toInt(),
                "color-text-3" to 0xFF86909C.toInt(),
                "color-brand-6" to 0xFF006FFF.toInt(),
                "color-brand-1" to 0xFFE8F3FF.toInt(),
                "color-success-6" to 0xFF00B42A.toInt(),
                "color-warning-6" to 0xFFFF7D00.toInt(),
                "color-danger-6" to 0xFFF53F3F.toInt(),
                "color-danger-1" to 0xFFFFECE8.toInt()
            )
        )
    }
}
