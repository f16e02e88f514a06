/*
 * Holds style values as string constants, grouped first by layer (layout, multi-component, single
 * component, surface) and then by component kind. Every value is text rather than a number: sizes
 * carry their unit suffix ("dp" or "sp"), and colors are hex strings of 6 digits (RGB) or 8 digits
 * with a leading alpha byte (ARGB). Nothing is computed or mutable, and objects with no members
 * only reserve a name.
 */
package com.tencent.wxfun.json.style

/**
 * 样式常量 json resources
 */
@Deprecated("逐渐废弃，使用StyleContext")
object JR {

    //Layout
    object Layout {
        /**
         * Outer margins default to zero, and the vertical gap between children (12dp) is three
         * times the horizontal gap (4dp).
         */
        object Default {
            const val marginLeft = "0dp"
            const val marginRight = "0dp"
            const val marginTop = "0dp"
            const val marginBottom = "0dp"
            const val intervalVertical = "12dp"
            const val intervalHorizontal = "4dp"
        }

        object Row {
        }

        object Column {
        }

        object Flex {
            /**
             * Flex declares only a vertical gap, 8dp, which is smaller than the 12dp in
             * Layout.Default.
             */
            const val intervalVertical = "8dp"
        }
    }


    //MultiComponent
    object MultiComponent {
        object Default {
            const val intervalVertical = "6dp"
            const val intervalHorizontal = "4dp"
        }
    }

    //Component
    object Component {
        object Default {
            const val textSize = "14sp"
            /**
             * The value is 8-digit ARGB: alpha FF, fully opaque, followed by black.
             */
            const val textColor = "#FF000000"
            const val intervalVertical = "6dp"
        }

        object Text {
            const val paddingTop = "2dp"
            const val paddingBottom = "2dp"
        }

        /**
         * The paddingTB/paddingLR pair (9dp/12dp) and the separate paddingTop/paddingBottom pair
         * (4dp) are independent constants, so changing one pair does not change the other.
         */
        object Button {
            const val height = "36dp"
            const val minWidth = "64dp"
            const val paddingLR = "12dp"
            const val paddingTB = "9dp"
            const val paddingTop = "4dp"
            const val paddingBottom = "4dp"
            /**
             * This is 6-digit RGB with no alpha byte, unlike the 8-digit press colors below.
             */
            const val defaultColor = "#000000"
            const val radio = "5dp"
            const val strokeWidth = "1dp"
            /**
             * The three press colors share RGB 0078FF and differ only in alpha: 0x66 is 102/255,
             * about 40% opacity; 0x0D is 13/255, about 5%; colorPress has no alpha byte.
             */
            const val colorStrokeColorPress = "#660078FF"
            const val colorPress = "#0078FF"
            const val colorPressBackground = "#0D0078FF"

        }

        object Divider {
            /**
             * The alpha byte 0x12 is 18/255, so the divider is black at about 7% opacity.
             */
            const val color = "#12000000"
            const val height = "0.5dp"
        }

        object Image {
            const val widthHeightRadioInRow = "1"
            /**
             * Because the value is a decimal string, 4/3 is stored truncated to five places, and
             * anything that parses it gets 1.33333 rather than an exact ratio.
             */
            const val widthHeightRadioInColumn = "1.33333"//4/3
            const val widthInRow = "120dp"
        }

        object Empty {

        }

        object Markdown {
        }

        /**
         * Radiobox and Checkbox use the same icon size and gap; only Checkbox adds an interval.
         */
        object Radiobox {
            const val iconWidth = "19dp"
            const val iconHeight = "19dp"
            const val iconGap = "10dp"
        }

        object Checkbox {
            const val iconWidth = "19dp"
            const val iconHeight = "19dp"
            const val iconGap = "10dp"
            const val interval = "4dp"
        }

        object Selector {
            const val radius = "6dp"
            const val selectorMinWidth = "88dp"
            const val paddingTB = "10dp"
            const val paddingLR = "16dp"
            const val selectionPadding = "2dp"
            const val iconWidth = "14dp"
            const val iconHeight = "10dp"
            const val textGap = "10dp"
            const val background = "#FFFFFFFF"
            const val height = "42dp"
        }

        object DynamicInput {
            /**
             * The entries here mix user-facing text (an empty-input error and an add-option label)
             * with dimensions.
             */
            const val inputErr = "动态输入框不能为空"
            const val addText = "添加选项"
            const val textGap = "10dp"
            const val textSize = "14sp"
            const val intervalVertical = "12dp"
        }

        object TextInput {
            const val radius = "6dp"
            const val height = "42dp"
            const val paddingTB = "10dp"
            const val paddingLR = "16dp"
            const val padding = "2dp"
            const val inputErr = "输入框不能为空"
            const val hintTextColor = "#FFB2B2B2"
            const val background = "#FFFFFFFF"
            /**
             * The stroke is black with alpha 0x1A, which is 26/255, about 10% opacity.
             */
            const val strokeColor = "#1A000000"
            const val strokeWidth = "0.5dp"
        }

        object ContactSelector {
            const val add_text = "请添加"
        }
    }

    //Surface
    object Surface {
        object Default {
            /**
             * Surface padding is 14dp horizontally and 12dp vertically.
             */
            const val paddingLeft = "14dp"
            const val paddingRight = "14dp"
            const val paddingTop = "12dp"
            const val paddingBottom = "12dp"
            const val intervalVertical = "12dp"
        }

        object Modal {
            const val padding_horizontal = "12dp"
            const val padding_vertical = "10dp"
            const val submitDefaultText = "提交"
            const val submitColor = "#147FDC"
            const val submitBtnHeight = "36dp"
            const val submitBtnMinWidth = "64dp"
            /**
             * Both submit backgrounds use RGB 0078FF; the normal state has alpha 0xcc (80%) and
             * the pressed state 0x99 (60%), so the pressed button is more transparent.
             */
            const val submitBtnBackground = "#cc0078FF"
            const val submitBtnBackgroundPress = "#990078FF"
            const val submitBtnTextColor = "#ffffff"
            const val labelTextColor = "#FF7F7F7F"
            const val errTextColor = "#FF6963"

            const val errTextPadding = "12dp"
            const val intervalHorizontal = "15dp"

            const val intervalVertical = "15dp"


        }
    }

}
