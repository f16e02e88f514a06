/*
 * Holds the JSON key names and type values, grouped by the element they describe: Surface, Layout,
 * MultiComponent and Component. The same string often appears under several groups, such as
 * "type", "text", "style" and "key". A constant's meaning therefore comes from its enclosing
 * object, not from its value.
 */
package com.tencent.wxfun.json.style

object JC {
    /**
     * A surface keeps its kind under msgtype and its children under layouts, not under the type
     * and components keys that layouts use.
     */
    object Surface {
        object Default {
            const val TYPE: String = "msgtype"
            const val CHILD: String = "layouts"
        }

        /**
         * Home, Modal and Message each hold a NAME value for one surface kind.
         */
        object Home {
            const val NAME: String = "home"
        }

        object Modal {
            const val NAME: String = "modal"
            const val SUBMIT: String = "submit"

            /**
             * A long identifier string, unlike the short JSON keys around it.
             */
            const val CHECK_EMPTY_ERR_VIEW: String =
                "funview_modal_check_empty_error_show_textview"

            /**
             * The field name is lowercase, unlike the uppercase names elsewhere.
             */
            object Submit {
                const val text: String =
                    "text"
            }
        }

        object Message {
            const val NAME: String = "message"
        }
    }

    object Layout {
        object Flex {
            const val NAME: String = "flex_layout"
            const val WEIGHT: String = "weight"
            /**
             * Same string as MultiComponent.HorizontalList.NUM_IN_LINE, despite the differently
             * spelled constant name.
             */
            const val NUM_INLINE: String = "num_inline"
        }

        object Column {
            const val NAME: String = "column_layout"
        }

        object Row {
            const val NAME: String = "row_layout"
            const val GRAVITY: String = "gravity"
        }

        object Default {
            /**
             * Layout, MultiComponent and Component all use "type" as the type key, so only its
             * value tells the element kinds apart.
             */
            const val TYPE: String = "type"
            /**
             * Layout children sit under components, while multi-component children sit under
             * sub_components.
             */
            const val CHILD: String = "components"
            const val STYLE: String =
                "style"

            /**
             * This object holds the align values; the key itself is Style.ALIGN.
             */
            object ALIGN {
                const val LEFT: String = "left"
                const val CENTER: String = "center"
                const val RIGHT: String = "right"
            }

            object Style {
                const val ALIGN: String = "align"
                const val VERTICAL_LINE: String =
                    "vertical_line"
            }
        }
    }

    object MultiComponent {
        /**
         * BaseMultiComponentParser reads TYPE in matches() and uses CHILD as its child container
         * name.
         */
        object Default {
            const val TYPE: String = "type"
            const val TITLE: String = "title"
            /**
             * The value may come with or without a surrounding ${...}; splitData strips it before
             * getListData wraps it.
             */
            const val LIST: String =
                "list_data"
            const val CHILD: String =
                "sub_components"
        }

        object HorizontalList {
            /**
             * The TYPE strings here are what each list parser's jsonType() returns.
             */
            const val TYPE: String = "horizontal_list"
            const val NUM_IN_LINE: String =
                "num_inline"
        }

        object VerticalList {
            const val TYPE: String = "vertical_list"
        }
    }

    object Component {
        object Default {
            const val TYPE: String = "type"
        }

        object Text {
            const val TYPE: String = "plain_text"
            const val TEXT: String = "text"
            const val STYLE: String =
                "style"
        }

        object Divider {
            const val TYPE: String = "divider"
        }

        /**
         * Button styles sit under button_style, not under the style key used by Text and Image.
         */
        object Button {
            const val TYPE: String = "button"
            const val TEXT: String = "text"
            const val COLOR: String =
                "color"
            const val INTERACTION: String = "interaction"
            const val STYLE: String =
                "button_style"

            object Style {
                const val FILL: String =
                    "fill"

                const val TYPE: String =
                    "type"
                /**
                 * Same string as Button.COLOR one level up.
                 */
                const val COLOR: String =
                    "color"
            }
        }

        object ContactSelector {
            const val TYPE: String = "contact_selector"
            const val KEY: String = "key"
            const val TEXT: String = "text"
            const val MULTI_SELECT: String =
                "multi_select"
        }

        /**
         * TextInput, Selector and DynamicInput each declare their own Label object with the same
         * location, text and width keys.
         */
        object TextInput {
            const val TYPE: String = "text_input"
            const val TYPE2: String = "text"
            const val HINT: String = "hint"
            const val KEY: String = "key"
            const val LABEL: String = "label"
            const val ALLOW_EMPTY: String = "allow_empty"

            object Label {
                const val LOC: String = "location"
                const val TEXT: String = "text"
                const val WIDTH: String = "width"
            }
        }

        object Selector {
            const val TYPE: String = "selector"
            const val OPTION: String = "options"
            const val HINT: String = "hint"
            const val KEY: String = "key"
            const val LABEL: String = "label"

            object Label {
                const val LOC: String = "location"
                const val TEXT: String = "text"
                const val WIDTH: String = "width"
            }

            object Option {
                const val ID: String = "id"
                const val TEXT: String = "text"
            }
        }

        /**
         * Radiobox and Checkbox options add a checked key that Selector options lack.
         */
        object Radiobox {
            const val TYPE: String = "radiobox"
            const val OPTION: String = "options"
            const val KEY: String = "key"

            object Option {
                const val ID: String = "id"
                const val TEXT: String = "text"
                const val CHECKED: String = "checked"
            }
        }

        object DynamicInput {
            const val TYPE: String = "dynamic_input"
            const val HINT: String = "hint"
            const val KEY: String = "key"
            const val LABEL: String = "label"
            const val SIZE: String = "size"

            object Size {
                const val LEAST: String = "least"
                const val INIT: String = "init"
                const val MOST: String = "most"
            }

            object Label {
                const val LOC: String = "location"
                const val TEXT: String = "text"
                const val WIDTH: String = "width"
            }
        }

        object Checkbox {
            const val TYPE: String = "checkbox"
            const val OPTION: String = "options"
            const val KEY: String = "key"

            object Option {
                const val ID: String = "id"
                const val TEXT: String = "text"
                const val CHECKED: String = "checked"
            }
        }

        object Markdown {
            const val TYPE: String = "markdown"
            const val TEXT: String = "text"
        }

        object Image {
            const val TYPE: String = "image"
            /**
             * url is the only lowercase constant name in Image.
             */
            const val url: String = "url"
            const val STYLE: String =
                "style"
            const val WIDTH: String = "width"
            const val HEIGHT: String = "height"
            const val ASPECT_RATIO: String =
                "aspect_ratio"
            const val COMPONENT_FIT: String = "component_fit"

            /**
             * ScaleType lists image scale value strings; "fill" is also Button.Style.FILL.
             */
            object ScaleType {
                const val CONTAIN: String = "contain"
                const val COVER: String = "cover"
                const val FILL: String = "fill"
                const val NONE: String = "none"
            }
        }

        /**
         * Empty declares only its type value.
         */
        object Empty {
            const val TYPE: String = "empty"
        }

        object OpenDataUserList {
            const val TYPE: String = "open_data"
            const val USER_STYLE: String =
                "user"
            /**
             * The key is open_datas, plural, while the type value is open_data.
             */
            const val OPEN_DATA: String =
                "open_datas"
            const val OPEN_DATA_STYLE: String = "open_data_style"
            const val OPEN_DATA_VARIABLE: String =
                "open_datas_variable"

            /**
             * The avatar and name keys sit beside a style key that has the same string as
             * Text.STYLE.
             */
            object User {
                const val AVATAR: String = "avatar"
                const val NAME: String = "name"
                const val STYLE: String =
                    "style"
            }
        }
    }
}
