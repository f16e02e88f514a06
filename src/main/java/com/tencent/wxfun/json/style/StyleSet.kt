/*
 * Holds fixed style tables for text and buttons, keyed by lowercase name strings. Text styles are
 * read straight from a public map, while button styles are reached only through getButtonStyleSet,
 * which resolves a name to a normal, pressed and disabled trio with a fallback. Each map is filled
 * once, when its enclosing object is first initialized. The data classes have var fields and
 * lookups return the stored instances, so changing a returned style changes it for every later
 * lookup.
 */
package com.tencent.wxfun.json.style

object StyleSet {

  object TEXT {
    const val NAME = "text"
    const val REGULAR = "regular"

    /**
     * Public and mutable, with no fallback: reading a key that is not put below, such as "h7",
     * gives null, so callers must handle a missing name themselves.
     */
    val textStyleSet: HashMap<String, TextStyle> =
        HashMap<String, TextStyle>()
            .apply {
              // Only "regular" has a named constant; every other key is a bare literal that
              // callers must spell exactly.
              put("title", TextStyle("17sp", "4dp", true))
              put(REGULAR, TextStyle("16sp", "3dp"))
              put("sub_text", TextStyle("12sp", "3dp", textColor = "#FF999999"))
              // Several keys share identical values: "title" and "h2" match, and "h4", "h5" and
              // "h6" match, so changing one does not change its twins.
              put("h1", TextStyle("18sp", "4dp", true))
              put("h2", TextStyle("17sp", "4dp", true))
              put("h3", TextStyle("16sp", "4dp", true))
              put("h4", TextStyle("15sp", "4dp", true))
              put("h5", TextStyle("15sp", "4dp", true))
              put("h6", TextStyle("15sp", "4dp", true))
            }
  }
  /**
   * Sizes keep their unit suffix inside the string. Styles are not bold unless the third argument
   * is true, and they take the default color unless textColor is passed.
   */
  data class TextStyle(
      var textSize: String,
      var lineSpaceExtra: String,
      var isBoldStyle: Boolean = false,
      var textColor: String = "#FF000000"
  )

  object BUTTON {
    /**
     * Lookups match the lowercase value string, not the enum name, so "BLUE_FILL" finds nothing
     * while "blue_fill" does. Because value is a var, reassigning it would break the match with
     * the keys stored below.
     */
    enum class STYLE(var value: String) {
      OUTSTAND("outstand"),
      ICON("icon"),
      ICON_FILL("icon_fill"),
      BLUE("blue"),
      BLUE_FILL("blue_fill"),
      BLACK("black"),
      BLACK_FILL("black_fill"),
      RED("red"),
      RED_FILL("red_fill"),
      GREEN("green"),
      GREEN_FILL("green_fill"),
      YELLOW("yellow"),
      YELLOW_FILL("yellow_fill")
    }
    // Unknown style names fall back to the set registered for defaultStyle.
    fun getButtonStyleSet(
        style: String,
        defaultStyle: STYLE = STYLE.BLUE
    ): ButtonStyleSet {
      // Example: getButtonStyleSet("purple") returns the BLUE trio, and
      // getButtonStyleSet("purple", STYLE.RED) returns the RED trio. The non-null assertion holds
      // only while every STYLE entry has a put below. All thirteen entries have one now, and
      // removing one would make the fallback to it throw a NullPointerException.
      return buttonStyleSet[style] ?: buttonStyleSet[defaultStyle.value]!!
    }
    /**
     * Each ButtonStyleSet takes its three ButtonStyle arguments by position, in the order normal,
     * press, disable. Swapping two of them silently swaps those states.
     */
    private val buttonStyleSet: HashMap<String, ButtonStyleSet> =
        HashMap<String, ButtonStyleSet>().apply {
          // OUTSTAND and ICON_FILL are the only sets that pass strokeWidth "0dp". Every other
          // entry gets the default stroke width.
          put(
              STYLE.OUTSTAND.value,
              ButtonStyleSet(
                  ButtonStyle("#FFFFFFFF", "#FF267EF0", strokeWidth = "0dp"),
                  ButtonStyle("#FFFFFFFF", "#FF3975C6", strokeWidth = "0dp"),
                  ButtonStyle("#66FFFFFF", "#66267EF0", strokeWidth = "0dp")
              )
          )

          put(
              STYLE.BLUE.value,
              ButtonStyleSet(
                  ButtonStyle("#FF267EF0", "#00FFFFFF", "#B3267EF0"),
                  ButtonStyle("#FF267EF0", "#0F267EF0", "#B3267EF0"),
                  ButtonStyle("#66267EF0", "#00FFFFFF", "#47267EF0")
              )
          )

          put(
              STYLE.BLUE_FILL.value,
              ButtonStyleSet(
                  ButtonStyle("#FF267EF0", "#14267EF0", "#26267EF0"),
                  ButtonStyle("#FF267EF0", "#29267EF0", "#26267EF0"),
                  ButtonStyle("#66267EF0", "#06267EF0", "#0E267EF0")
              )
          )

          put(
              STYLE.BLACK.value,
              ButtonStyleSet(
                  ButtonStyle("#FF000000", "#00FFFFFF","#33000000"),
                  ButtonStyle("#FF000000", "#12000000","#33000000"),
                  ButtonStyle("#66000000", "#00FFFFFF","#14267EF0")
              )
          )

          put(
              STYLE.BLACK_FILL.value,
              ButtonStyleSet(
                  ButtonStyle("#FF000000", "#0C000000","#26333333"),
                  ButtonStyle("#FF000000", "#1B000000","#26333333"),
                  ButtonStyle("#66000000", "#03000000","#0A267EF0")
              )
          )


          put(
              STYLE.RED.value,
              ButtonStyleSet(
                  ButtonStyle("#FFFF6963", "#00FFFFFF", "#B3FF6963"),
                  ButtonStyle("#FFFF6963", "#0FFF6963", "#B3FF6963"),
                  ButtonStyle("#66FF6963", "#00FFFFFF", "#47FF6963")
              )
          )

          put(
              STYLE.RED_FILL.value,
              ButtonStyleSet(
                  ButtonStyle("#FFFF6963", "#0FFF6963", "#1CFF6963"),
                  ButtonStyle("#FFFF6963", "#29FF6963", "#1CFF6963"),
                  ButtonStyle("#66FF6963", "#06FF6963", "#0FFF6963")
              )
          )

          put(
              STYLE.GREEN.value,
              ButtonStyleSet(
                  ButtonStyle("#FF26BF4C", "#00FFFFFF", "#B326BF4C"),
                  ButtonStyle("#FF26BF4C", "#0D20A241", "#B326BF4C"),
                  ButtonStyle("#6626BF4C", "#00FFFFFF", "#4726BF4C")
              )
          )

          put(
              STYLE.GREEN_FILL.value,
              ButtonStyleSet(
                  ButtonStyle("#FF26BF4C", "#0D26BF4C", "#2426BF4C"),
                  ButtonStyle("#FF26BF4C", "#2420A241", "#2426BF4C"),
                  ButtonStyle("#6626BF4C", "#0526BF4C", "#1026BF4C")
              )
          )

          put(
              STYLE.YELLOW.value,
              ButtonStyleSet(
                  ButtonStyle("#FFF7B50A", "#00FFFFFF", "#B3F7B50A"),
                  ButtonStyle("#FFF7B50A", "#0FF7B50A", "#B3F7B50A"),
                  ButtonStyle("#66F7B50A", "#00FFFFFF", "#47F7B50A")
              )
          )

          put(
              STYLE.YELLOW_FILL.value,
              ButtonStyleSet(
                  ButtonStyle("#FFF7B50A", "#0FF7B50A", "#26F7B50A"),
                  ButtonStyle("#FFF7B50A", "#26F7B50A", "#26F7B50A"),
                  ButtonStyle("#66F7B50A", "#06F7B50A", "#11F7B50A")
              )
          )

          // ICON and ICON_FILL are the only sets that pass isBoldStyle = false. Every other button
          // style takes the bold default.
          put(
              STYLE.ICON.value,
              ButtonStyleSet(
                  ButtonStyle("#FF000000", "#00FFFFFF", "#1A000000", isBoldStyle = false),
                  ButtonStyle("#FF000000", "#12000000", "#1A000000", isBoldStyle = false),
                  ButtonStyle("#FF000000", "#00FFFFFF", "#0A000000", isBoldStyle = false)
              )
          )

          put(
              STYLE.ICON_FILL.value,
              ButtonStyleSet(
                  ButtonStyle(
                      "#FF000000",
                      "#0A000000",
                      "#1A000000",
                      isBoldStyle = false,
                      strokeWidth = "0dp"
                  ),
                  ButtonStyle(
                      "#FF000000",
                      "#12000000",
                      "#1A000000",
                      isBoldStyle = false,
                      strokeWidth = "0dp"
                  ),
                  ButtonStyle(
                      "#FF000000",
                      "#08000000",
                      "#0A000000",
                      isBoldStyle = false,
                      strokeWidth = "0dp"
                  )
              )
          )
        }
  }

  /**
   * The first two parameters are positional and come before strokeColor, so three-argument calls
   * above set textColor, backgroundColor and strokeColor in that order.
   */
  data class ButtonStyle(
      var textColor: String,
      var backgroundColor: String,
      var strokeColor: String = "",
      var textSize: String = "16sp",
      var isBoldStyle: Boolean = true,
      var radius: String = "6dp",
      var strokeWidth: String = "1dp"
  )

  /**
   * Instances are shared through the map, so reassigning normal, press or disable on a returned
   * set changes it for every later caller.
   */
  data class ButtonStyleSet(var normal: ButtonStyle, var press: ButtonStyle, var disable: ButtonStyle)
}
