/*
 * Holds fifteen numbered groups of text style values, all built once when the object is first
 * used: a family from TypefaceSource, two sizes and a border value from SpUnits, and a weight.
 * Groups 4 to 9 and 13 use the display family and the rest use the text family; groups 10, 11, 12,
 * 14 and 15 use the label weight and the rest use the standard weight. In every group the
 * tokenSize value is larger than the tokenFontSize value, for example 24.0 against 16 in group 1.
 */
package unnamed

object DesignTokens{
    val tokenBrush1 = TypefaceSource.textFamily()
    val tokenSize1 = SpUnits.fromDouble(24.0)
    val tokenFontSize1 = SpUnits.fromInt(16)
    val tokenBorder1 = SpUnits.fromDouble(0.5)

    val tokenShape1 = TypefaceSource.standardWeight()

    val tokenBrush2 = TypefaceSource.textFamily()
    val tokenSize2 = SpUnits.fromDouble(20.0)
    val tokenFontSize2 = SpUnits.fromInt(14)
    val tokenBorder2 = SpUnits.fromDouble(0.2)

    val tokenShape2 = TypefaceSource.standardWeight()

    val tokenBrush3 = TypefaceSource.textFamily()
    val tokenSize3 = SpUnits.fromDouble(16.0)
    val tokenFontSize3 = SpUnits.fromInt(12)
    val tokenBorder3 = SpUnits.fromDouble(0.4)
    val tokenShape3 = TypefaceSource.standardWeight()


    val tokenBrush4 = TypefaceSource.displayFamily()
    val tokenSize4 = SpUnits.fromDouble(64.0)
    val tokenFontSize4 = SpUnits.fromInt(57)
    // 0.2 with its sign flipped
    val tokenBorder4 = SpUnits.fromDouble(0.2).let { bw ->
        SpUnits.requireArithmetic(bw)
        // Keeps the unit type read from the original value and negates only the number, after the
        // requireArithmetic check on it.
        SpUnits.pack(SpUnitValues.rawType(bw), -SpUnitValues.value(bw))
    }
    val tokenShape4 = TypefaceSource.standardWeight()


    val tokenBrush5 = TypefaceSource.displayFamily()
    val tokenSize5 = SpUnits.fromDouble(52.0)
    val tokenFontSize5 = SpUnits.fromInt(45)
    /**
     * From group 5 to group 9, and again in group 13, the border value is 0.0.
     */
    val tokenBorder5 = SpUnits.fromDouble(0.0)

    val tokenShape5 = TypefaceSource.standardWeight()

    val tokenBrush6 = TypefaceSource.displayFamily()
    val tokenSize6 = SpUnits.fromDouble(44.0)
    val tokenFontSize6 = SpUnits.fromInt(36)
    val tokenBorder6 = SpUnits.fromDouble(0.0)

    val tokenShape6 = TypefaceSource.standardWeight()

    val tokenBrush7 = TypefaceSource.displayFamily()
    val tokenSize7 = SpUnits.fromDouble(40.0)
    val tokenFontSize7 = SpUnits.fromInt(32)
    val tokenBorder7 = SpUnits.fromDouble(0.0)

    val tokenShape7 = TypefaceSource.standardWeight()
    val tokenBrush8 = TypefaceSource.displayFamily()
    val tokenSize8 = SpUnits.fromDouble(36.0)
    val tokenFontSize8 = SpUnits.fromInt(28)
    val tokenBorder8 = SpUnits.fromDouble(0.0)

    val tokenShape8 = TypefaceSource.standardWeight()

    val tokenBrush9 = TypefaceSource.displayFamily()
    val tokenSize9 = SpUnits.fromDouble(32.0)
    val tokenFontSize9 = SpUnits.fromInt(24)
    val tokenBorder9 = SpUnits.fromDouble(0.0)
    val tokenShape9 = TypefaceSource.standardWeight()
    /**
     * Group 10 matches group 15 in every value and shares its sizes with group 2, which differs
     * only in its 0.2 border and its standard weight.
     */
    val tokenBrush10 = TypefaceSource.textFamily()
    val tokenSize10 = SpUnits.fromDouble(20.0)
    val tokenFontSize10 = SpUnits.fromInt(14)
    val tokenBorder10 = SpUnits.fromDouble(0.1)

    val tokenShape10 = TypefaceSource.labelWeight()

    val tokenBrush11 = TypefaceSource.textFamily()
    val tokenSize11 = SpUnits.fromDouble(16.0)
    val tokenFontSize11 = SpUnits.fromInt(12)
    val tokenBorder11 = SpUnits.fromDouble(0.5)

    val tokenShape11 = TypefaceSource.labelWeight()

    /**
     * Group 12 differs from group 11 only in its tokenFontSize, 11 instead of 12.
     */
    val tokenBrush12 = TypefaceSource.textFamily()
    val tokenSize12 = SpUnits.fromDouble(16.0)
    val tokenFontSize12 = SpUnits.fromInt(11)
    val tokenBorder12 = SpUnits.fromDouble(0.5)

    val tokenShape12 = TypefaceSource.labelWeight()

    val tokenBrush13 = TypefaceSource.displayFamily()
    val tokenSize13 = SpUnits.fromDouble(28.0)
    val tokenFontSize13 = SpUnits.fromInt(22)
    val tokenBorder13 = SpUnits.fromDouble(0.0)

    val tokenShape13 = TypefaceSource.standardWeight()
    val tokenBrush14 = TypefaceSource.textFamily()
    val tokenSize14 = SpUnits.fromDouble(24.0)
    val tokenFontSize14 = SpUnits.fromInt(16)
    val tokenBorder14 = SpUnits.fromDouble(0.2)

    val tokenShape14 = TypefaceSource.labelWeight()
    val tokenBrush15 = TypefaceSource.textFamily()
    val tokenSize15 = SpUnits.fromDouble(20.0)
    val tokenFontSize15 = SpUnits.fromInt(14)
    val tokenBorder15 = SpUnits.fromDouble(0.1)

    val tokenShape15 = TypefaceSource.labelWeight()
}
