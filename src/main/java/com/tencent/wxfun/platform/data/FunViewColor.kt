package com.tencent.wxfun.platform.data

class FunViewColor {

    companion object {
        /**
         * Only TRANSPARENT is an Int; the other constants are Long values holding ARGB in the low
         * 32 bits.
         */
        @ColorInt
        val TRANSPARENT: Int = 0x00000000

        @ColorInt
        val BLACK: Long = 0xff000000

        @ColorInt
        val DARK_GRAY: Long = 0xff444444

        @ColorInt
        val GRAY: Long = 0xff888888

        @ColorInt
        val LIGHT_GRAY: Long = 0xffcccccc

        @ColorInt
        val WHITE: Long = 0xffffffff

        @ColorInt
        val RED: Long = 0xffff0000

        @ColorInt
        val GREEN: Long = 0xff00ff00

        @ColorInt
        val BLUE: Long = 0xff0000ff

        @ColorInt
        val YELLOW: Long = 0xffffff00

        @ColorInt
        val CYAN: Long = 0xff00ffff

        @ColorInt
        val MAGENTA: Long = 0xffff00ff

        // The low 6 bits hold the color space id: 0 means an 8-bit alpha in the top byte,
        // otherwise a 10-bit alpha starting at bit 6.
        fun alpha(color: Long): Float {
            return if (color and 0x3fL == 0L) {
                (color shr 56 and 0xffL).toFloat() / 255.0f
            } else {
                (color shr 6 and 0x3ffL).toFloat() / 1023.0f
            }
        }

        /**
         * Parses the specified color string as a color integer. The string
         * must be one of the following formats:
         *
         *  * `#RRGGBB`
         *  * `#AARRGGBB`
         *
         * @param colorString the color string to parse, cannot be null
         *
         * @return a successfully parsed color integer
         *
         * @throws IllegalArgumentException when the color string cannot be parsed
         */
        fun parseColor(colorString: String): Int {
            // An empty string fails here with StringIndexOutOfBoundsException, not
            // IllegalArgumentException.
            if (colorString[0] == '#') {
                // Use a long to avoid rollovers on #ffXXXXXX
                var color = java.lang.Long.parseLong(colorString.substring(1), 16)
                // Non-hex digits have already thrown NumberFormatException, a subclass of
                // IllegalArgumentException; the length is checked only after parsing.
                if (colorString.length == 7) {
                    // Set the alpha value
                    color = color or 0xff000000L
                } else if (colorString.length != 9) {
                    throw IllegalArgumentException("Unknown color")
                }
                // toInt keeps the low 32 bits, so "#336699" gives 0xff336699, which is a negative
                // Int.
                return color.toInt()
            } else {
                throw IllegalArgumentException("Unknown color")
            }
        }
    }

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.LOCAL_VARIABLE,
        AnnotationTarget.FIELD
    )
    /**
     * Marker only: it declares no members and nothing here checks its values.
     */
    annotation class ColorInt
}
