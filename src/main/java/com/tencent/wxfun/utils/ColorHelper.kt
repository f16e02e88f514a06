/*
 * Turns color text into ARGB hex strings or color ints, and passes colors through
 * FunViewColorHelper's dark-mode conversions whenever FunViewConfig.hasConfig(2) is true.
 * parseColor turns '#', '0x', named and bare-hex inputs into an eight-digit '#' string through
 * parseColorStartWithSymbol, and falls back to DEFAULT_COLOR. The int-returning methods parse with
 * FunViewColorHelper.parseColor instead and read the flag again on every call.
 */
package com.tencent.wxfun.utils

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.common.Typedef
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import java.util.Locale

object ColorHelper {
  /**
   * Fallback for unreadable input; it is already nine characters, so parseColorStartWithSymbol
   * returns it unchanged.
   */
  private const val DEFAULT_COLOR = "#FF000000"
  /**
   * Keys are matched after lowercasing; six-digit values get an FF prefix on lookup, e.g. "red"
   * gives "#FFFF3C32", while eight-digit values pass through as they are.
   */
  private val builtInColors = hashMapOf(
  "default" to DEFAULT_COLOR,
  "info" to "#15B628",
  "comment" to "#737880",
  "warning" to "#EA9F00",
  "black" to "#FF000000",
  "darkgray" to "#45484D",
  "gray" to "#737880",
  "lightgray" to "#B8C0CC",
  "white" to "#FFFFFFFF",
  "red" to "#FF3C32",
  "green" to "#15B628",
  "blue" to "#0078FF",
  "yellow" to "#FFD200",
  "cyan" to "#FF00FFFF",
  "magenta" to "#FFFF00FF",
  "aqua" to "#FF00FFFF",
  "fuchsia" to "#FFFF00FF",
  "darkgrey" to "#45484D",
  "grey" to "#737880",
  "lightgrey" to "#B8C0CC",
  "lime" to "#FF00FF00",
  "maroon" to "#FF800000",
  "navy" to "#3C6996",
  "olive" to "#FF808000",
  "purple" to "#7932FF",
  "silver" to "#FFC0C0C0",
  "teal" to "#FF008080",
  "orange" to "#FF6E00",
  "gold" to "#FFFFD700",
  "pink" to "#FFFFC0CB",
  "beige" to "#FFF5F5DC",
  "brown" to "#FFA52A2A"
  )

  /**
   * The text after the first character must parse as hexadecimal: seven characters get "FF"
   * inserted ("#0078FF" becomes "#FF0078FF"), nine are returned as they are, and any other length
   * or an empty or non-hex tail yields DEFAULT_COLOR.
   */
  private fun parseColorStartWithSymbol(colorText: String): String {
    val lowerCase = colorText.substring(1).toLongOrNull(16)
    if (lowerCase != null) {
      if (colorText.length == 7) {
        return "#FF" + colorText.substring(1)
      } else if (colorText.length == 9) {
        return colorText
      }
    }
    return DEFAULT_COLOR
  }

  fun parseColor(colorText: String): String {
    return when {
      colorText.startsWith('#') -> {
        parseColorStartWithSymbol(colorText)
      }

      // The length check keeps colorText[1] in range; "0x1A2B3C" becomes "#1A2B3C" and then
      // "#FF1A2B3C", while a zero followed by anything else, such as "0123456", gives
      // DEFAULT_COLOR.
      colorText.startsWith('0') && colorText.length >= 2 -> {
        when (colorText[1]) {
          'x', 'X' -> {
            parseColorStartWithSymbol("#" + colorText.substring(2))
          }
          else -> DEFAULT_COLOR
        }
      }

      else -> {
        // A known name maps to its table value; anything else is tried as hex with '#' added, so
        // "ABCDEF" gives "#FFabcdef" and an empty string gives DEFAULT_COLOR.
        val tmp = colorText.lowercase(Locale.getDefault())
        when {
          builtInColors.containsKey(tmp) -> {
            builtInColors[tmp]?.let { parseColorStartWithSymbol(it) } ?: DEFAULT_COLOR
          }
          else -> {
            parseColorStartWithSymbol("#$tmp")
          }
        }
      }
    }
  }

  fun parseColorFromValue(colorValue: TypedValue, stringPool: StringContainer): Int {
    val originColor = parseColorOrigin(colorValue, stringPool)
    return when {
      FunViewConfig.hasConfig(2) -> {
        FunViewColorHelper.getDarkModeColor(originColor)
      }
      else -> originColor
    }
  }

  /**
   * A value already typed as COLOR returns its stored int; any other type is resolved to text
   * through the string pool and parsed by FunViewColorHelper, not by parseColor above.
   */
  fun parseColorOrigin(colorValue: TypedValue, stringPool: StringContainer): Int {
    return when (colorValue.type) {
      Typedef.COLOR.typeID -> {
        colorValue.value
      }
      else -> {
        val colorStr = colorValue.resString(stringPool)
        FunViewColorHelper.parseColor(colorStr)
      }
    }
  }

  fun parseColorWithDarkMode(colorStr: String): Int {
    val color = FunViewColorHelper.parseColor(colorStr)
    return when {
      FunViewConfig.hasConfig(2) -> {
        FunViewColorHelper.getDarkModeColor(color)
      }
      else -> color
    }
  }

  fun parseColorWithDarkMode(color: Int): Int {
    return when {
      FunViewConfig.hasConfig(2) -> {
        FunViewColorHelper.getDarkModeColor(color)
      }
      else -> color
    }
  }

  fun parseTextColorWithDarkMode(textColor: Int, bgColor: Int): Int {
    return when {
      FunViewConfig.hasConfig(2) -> {
        FunViewColorHelper.getDarkModeTextColor(textColor, bgColor)
      }
      else -> textColor
    }
  }

  fun parseTextColorWithDarkMode(textColor: Int, bgColorStr: String): Int {
    return when {
      FunViewConfig.hasConfig(2) -> {
        FunViewColorHelper.getDarkModeTextColor(textColor, FunViewColorHelper.parseColor(bgColorStr))
      }
      else -> textColor
    }
  }

  /**
   * The text color string is parsed on every call, but the background string only when the flag is
   * set, since nothing uses it otherwise.
   */
  fun parseTextColorWithDarkMode(textColorStr: String, bgColorStr: String): Int {
    val textColor = FunViewColorHelper.parseColor(textColorStr)
    return when {
      FunViewConfig.hasConfig(2) -> {
        FunViewColorHelper.getDarkModeTextColor(textColor, FunViewColorHelper.parseColor(bgColorStr))
      }
      else -> {
        textColor
      }
    }
  }

  fun parseTextColorWithDarkMode(textColorStr: String, bgColor: Int): Int {
    val textColor = FunViewColorHelper.parseColor(textColorStr)
    return when {
      FunViewConfig.hasConfig(2) -> {
        FunViewColorHelper.getDarkModeTextColor(textColor, bgColor)
      }
      else -> {
        textColor
      }
    }
  }

  fun getDefaultBgColor(): String {
    return when {
      FunViewConfig.hasConfig(2) -> {
        "#222324"
      }
      else -> {
        "#FFFFFF"
      }
    }
  }

  // Attribute keys whose values are colors
  fun isColor(key: Int): Boolean {
    // Exact match against six fixed ids; every other key returns false.
    return key == 18
      || key == 109
      || key == 169
      || key == 310
      || key == 372
      || key == 551
  }

  /**
   * alpha is a 0 to 1 fraction scaled to 0 to 255, truncated and clamped: 0.5 gives 127, 1.5 gives
   * 255 and -0.2 gives 0; it is passed first, followed by elements 1 to 3 of getColorRgb's array.
   */
  fun setColorAlpha(color: Int, alpha: Float): Int {
    val argbArray = FunViewColorHelper.getColorRgb(color)
    return FunViewColorHelper.rgbColor((alpha * 255).toInt().coerceAtMost(255).coerceAtLeast(0), argbArray[1], argbArray[2], argbArray[3])
  }
}
