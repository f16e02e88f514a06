/*
 * Named colors as #AARRGGBB strings; only gray is translucent.
 */
package com.tencent.wxfun.json.style

object Colors {
    const val yellow = "#FFFFBD14"
    const val red = "#FFFF6963"
    const val blue = "#FF267EF0"
    const val gray: String =
        "#33000000"
    const val black: String =
        "#FF000000"
    const val green: String =
        "#FF26BF4C"

    /**
     * Matching is exact and case-sensitive, so "Red" or "purple" falls back to gray.
     */
    fun getColor(color: String) = when (color) {
        "yellow" -> yellow
        "red" -> red
        "blue" -> blue
        "gray" -> gray
        "black" -> black
        "green" -> green
        else -> gray
    }
}
