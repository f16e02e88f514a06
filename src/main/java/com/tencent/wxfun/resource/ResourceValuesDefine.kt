/*
 * Holds, as compile-time string constants, the literal tokens that named attribute values may
 * take, with one nested class per attribute and a companion object in each. Nothing here is
 * computed, and no type keeps state or needs calls in any order. Callers read a constant such as
 * ResourceValuesDefine.Gravity.CENTER and compare it with, or write it out as, text. Because each
 * is a const val, the compiler copies its string into every using site, so an edited value reaches
 * other modules only after they are recompiled. Many groups share the same strings, so a bare
 * value never reveals which group supplied it.
 */
package com.tencent.wxfun.resource

/**
 * 管理各种属性值
 */
class ResourceValuesDefine {
    /**
     * Nested classes here are not inner, so none needs an instance of the outer class. The state
     * tokens and adjust tokens form two families, and each constant is a single token: a combined
     * value such as stateHidden|adjustResize equals none of them under == and would have to be
     * split on the bar before matching.
     */
    class WindowSoftInputMode {
        /**
         * A const val inside a companion object is reached through the class name alone, and Java
         * callers see it as a static field of WindowSoftInputMode; the same holds for every group
         * below.
         */
        companion object {
            const val STATE_UNSPECIFIED = "stateUnspecified"
            const val STATE_UNCHANGED = "stateUnchanged"
            const val STATE_HIDDEN = "stateHidden"
            const val STATE_ALWAYS_HIDDEN = "stateAlwaysHidden"
            const val STATE_VISIBLE = "stateVisible"
            const val STATE_ALWAYS_VISIBLE = "stateAlwaysVisible"
            const val ADJUST_UNSPECIFIED = "adjustUnspecified"
            const val ADJUST_RESIZE = "adjustResize"
            const val ADJUST_PAN = "adjustPan"
            const val ADJUST_NOTHING = "adjustNothing"
        }
    }

    /**
     * Holds exactly the three strings of Position further down, in the same order; equal strings
     * compare equal, so a value alone cannot show which of the two groups it was taken from.
     */
    class FastScrollOverlayPosition {
        companion object {
            const val FLOATING = "floating"
            const val AT_THUMB = "atThumb"
            const val ABOVE_THUMB = "aboveThumb"
        }
    }

    /**
     * Only WRAP_CONTENT is defined, so any other value this attribute may carry, such as a size,
     * has no constant here and falls outside these tokens.
     */
    class ActionBarSize {
        companion object {
            const val WRAP_CONTENT = "wrap_content"
        }
    }

    /**
     * NORMAL holds the same string as TextStyle.NORMAL, FontStyle.NORMAL, ImeOptions.NORMAL and
     * other NORMAL constants, so matching on normal alone does not identify the attribute.
     */
    class Typeface {
        companion object {
            const val NORMAL = "normal"
            const val SANS = "sans"
            const val SERIF = "serif"
            const val MONOSPACE = "monospace"
        }
    }

    /**
     * Besides normal, bold and italic, this group also carries delete and underline, five tokens
     * in all; BOLD and ITALIC are separate constants, so bold|italic equals neither.
     */
    class TextStyle {
        companion object {
            const val NORMAL = "normal"
            const val BOLD = "bold"
            const val ITALIC = "italic"
            const val DELETE = "delete"
            const val UNDERLINE = "underline"
        }
    }

    /**
     * START, MIDDLE and END reuse the strings held by Gravity.START, ShowDividers.MIDDLE and
     * ShowDividers.END, while MARQUEE is the one token here that names no position.
     */
    class Ellipsize {
        companion object {
            const val NONE = "none"
            const val START = "start"
            const val MIDDLE = "middle"
            const val END = "end"
            const val MARQUEE = "marquee"
        }
    }

    /**
     * Thirty-two single tokens, from NONE to TIME, in camelCase; comparison is exact and
     * case-sensitive, so textpassword or TEXT_PASSWORD would not equal TEXT_PASSWORD's value of
     * textPassword.
     */
    class InputType {
        companion object {
            const val NONE = "none"
            const val TEXT = "text"
            const val TEXT_CAP_CHARACTERS = "textCapCharacters"
            const val TEXT_CAP_WORDS = "textCapWords"
            const val TEXT_CAP_SENTENCES = "textCapSentences"
            const val TEXT_AUTO_CORRECT = "textAutoCorrect"
            const val TEXT_AUTO_COMPLETE = "textAutoComplete"
            const val TEXT_MULTI_LINE = "textMultiLine"
            const val TEXT_IME_MULTI_LINE = "textImeMultiLine"
            const val TEXT_NO_SUGGESTIONS = "textNoSuggestions"
            const val TEXT_URI = "textUri"
            const val TEXT_EMAIL_ADDRESS = "textEmailAddress"
            const val TEXT_EMAIL_SUBJECT = "textEmailSubject"
            const val TEXT_SHORT_MESSAGE = "textShortMessage"
            const val TEXT_LONG_MESSAGE = "textLongMessage"
            const val TEXT_PERSON_NAME = "textPersonName"
            const val TEXT_POSTAL_ADDRESS = "textPostalAddress"
            /**
             * TEXT_PASSWORD, TEXT_VISIBLE_PASSWORD, TEXT_WEB_PASSWORD and NUMBER_PASSWORD are four
             * distinct strings, so testing for a password kind of input means checking each of
             * them.
             */
            const val TEXT_PASSWORD = "textPassword"
            const val TEXT_VISIBLE_PASSWORD = "textVisiblePassword"
            const val TEXT_WEB_EDIT_TEXT = "textWebEditText"
            const val TEXT_FILTER = "textFilter"
            const val  TEXT_PHONETIC = "textPhonetic"
            const val  TEXT_WEB_EMAIL_ADDRESS = "textWebEmailAddress"
            const val  TEXT_WEB_PASSWORD = "textWebPassword"
            /**
             * The four number tokens share the prefix number, so a prefix test for number matches
             * all of them while an equality test against NUMBER matches only the bare token.
             */
            const val NUMBER = "number"
            const val NUMBER_SIGNED = "numberSigned"
            const val NUMBER_DECIMAL = "numberDecimal"
            const val NUMBER_PASSWORD = "numberPassword"
            const val PHONE = "phone"
            const val DATETIME = "datetime"
            const val DATE = "date"
            const val TIME = "time"
        }
    }

    /**
     * Seventeen tokens: NORMAL, eight action tokens and eight flag tokens; a combined value such
     * as actionDone|flagNoExtractUi equals none of them until it is split on the bar.
     */
    class ImeOptions {
        companion object {
            const val NORMAL = "normal"
            const val ACTION_UNSPECIFIED = "actionUnspecified"
            const val ACTION_NONE = "actionNone"
            const val ACTION_GO = "actionGo"
            const val ACTION_SEARCH = "actionSearch"
            const val ACTION_SEND = "actionSend"
            const val ACTION_NEXT = "actionNext"
            const val ACTION_DONE = "actionDone"
            const val ACTION_PREVIOUS = "actionPrevious"
            const val FLAG_NO_PERSONALIZED_LEARNING = "flagNoPersonalizedLearning"
            const val FLAG_NO_FULLSCREEN = "flagNoFullscreen"
            const val FLAG_NAVIGATE_PREVIOUS = "flagNavigatePrevious"
            const val FLAG_NAVIGATE_NEXT = "flagNavigateNext"
            const val FLAG_NO_EXTRACT_UI = "flagNoExtractUi"
            const val FLAG_NO_ACCESSORY_ACTION = "flagNoAccessoryAction"
            const val FLAG_NO_ENTER_ACTION = "flagNoEnterAction"
            const val FLAG_FORCE_ASCII = "flagForceAscii"
        }
    }

    /**
     * Fourteen snake_case tokens; the same strings in the same order appear in LayoutGravity and
     * ScaleGravity, and ForegroundGravity has the first twelve without START or END. Spelling is
     * exact, so centerVertical matches nothing here and center_vertical|left matches nothing until
     * split.
     */
    class Gravity {
        companion object {
            const val TOP = "top"
            const val BOTTOM = "bottom"
            const val LEFT = "left"
            const val RIGHT = "right"
            const val CENTER_VERTICAL = "center_vertical"
            const val FILL_VERTICAL = "fill_vertical"
            const val CENTER_HORIZONTAL = "center_horizontal"
            const val FILL_HORIZONTAL = "fill_horizontal"
            /**
             * CENTER holds center, the same string as TextAlignment.CENTER and ScaleType.CENTER,
             * so these three cannot be told apart by value.
             */
            const val CENTER = "center"
            const val FILL = "fill"
            const val CLIP_VERTICAL = "clip_vertical"
            const val CLIP_HORIZONTAL = "clip_horizontal"
            const val START = "start"
            const val END = "end"
        }
    }

    /**
     * NONE and ALL sit beside the four specific kinds; their strings recur in
     * PersistentDrawingCache, RingtoneType and CheckableBehavior, so none and all say nothing
     * about which attribute they belong to.
     */
    class AutoLink {
        companion object {
            const val NONE = "none"
            const val WEB = "web"
            const val EMAIL = "email"
            const val PHONE = "phone"
            const val MAP = "map"
            const val ALL = "all"
        }
    }

    /**
     * Declared separately from Gravity with identical strings; changing a value in one group
     * leaves the other unchanged, so the two can drift apart if only one is edited.
     */
    class LayoutGravity {
        companion object {
            const val TOP = "top"
            const val BOTTOM = "bottom"
            const val LEFT = "left"
            const val RIGHT = "right"
            const val CENTER_VERTICAL = "center_vertical"
            const val FILL_VERTICAL = "fill_vertical"
            const val CENTER_HORIZONTAL = "center_horizontal"
            const val FILL_HORIZONTAL = "fill_horizontal"
            const val CENTER = "center"
            const val FILL = "fill"
            const val CLIP_VERTICAL = "clip_vertical"
            const val CLIP_HORIZONTAL = "clip_horizontal"
            const val START = "start"
            const val END = "end"
        }
    }

    /**
     * HORIZONTAL and VERTICAL recur in ClipOrientation and, with NONE added, in Scrollbars,
     * FadingEdge, RequiresFadingEdge and ResizeMode.
     */
    class Orientation {
        companion object {
            const val HORIZONTAL = "horizontal"
            const val VERTICAL = "vertical"
        }
    }

    /**
     * Two camelCase tokens; the one letter that differs after align is the only thing that tells
     * them apart, so any change must keep both distinct.
     */
    class AlignmentMode {
        companion object {
            const val ALIGN_BOUNDS = "alignBounds"
            const val ALIGN_MARGINS = "alignMargins"
        }
    }

    /**
     * Each constant's value is the same text as its own name, in upper case with underscores; only
     * this group and the two modifier groups use upper-case values, so a lower-case spelling such
     * as keycode_a matches nothing here.
     */
    class Keycode {
        companion object {
            /**
             * Names run in ASCII order, which is why KEYCODE_11 and KEYCODE_12 sit between
             * KEYCODE_1 and KEYCODE_2, and a shorter name precedes any longer one it begins.
             */
            const val KEYCODE_0 = "KEYCODE_0"
            const val KEYCODE_1 = "KEYCODE_1"
            const val KEYCODE_11 = "KEYCODE_11"
            const val KEYCODE_12 = "KEYCODE_12"
            const val KEYCODE_2 = "KEYCODE_2"
            const val KEYCODE_3 = "KEYCODE_3"
            /**
             * Sorts after KEYCODE_3 because that name is its prefix, and before KEYCODE_4 because
             * at the ninth character 3 comes before 4.
             */
            const val KEYCODE_3D_MODE = "KEYCODE_3D_MODE"
            const val KEYCODE_4 = "KEYCODE_4"
            const val KEYCODE_5 = "KEYCODE_5"
            const val KEYCODE_6 = "KEYCODE_6"
            const val KEYCODE_7 = "KEYCODE_7"
            const val KEYCODE_8 = "KEYCODE_8"
            const val KEYCODE_9 = "KEYCODE_9"
            /**
             * Letter keys follow every digit key since digits sort before capital letters in
             * ASCII; the same rule puts KEYCODE_BUTTON_A after KEYCODE_BUTTON_9.
             */
            const val KEYCODE_A = "KEYCODE_A"
            const val KEYCODE_ALL_APPS = "KEYCODE_ALL_APPS"
            const val KEYCODE_ALT_LEFT = "KEYCODE_ALT_LEFT"
            const val KEYCODE_ALT_RIGHT = "KEYCODE_ALT_RIGHT"
            const val KEYCODE_APOSTROPHE = "KEYCODE_APOSTROPHE"
            const val KEYCODE_APP_SWITCH = "KEYCODE_APP_SWITCH"
            const val KEYCODE_ASSIST = "KEYCODE_ASSIST"
            const val KEYCODE_AT = "KEYCODE_AT"
            const val KEYCODE_AVR_INPUT = "KEYCODE_AVR_INPUT"
            const val KEYCODE_AVR_POWER = "KEYCODE_AVR_POWER"
            const val KEYCODE_B = "KEYCODE_B"
            const val KEYCODE_BACK = "KEYCODE_BACK"
            const val KEYCODE_BACKSLASH = "KEYCODE_BACKSLASH"
            const val KEYCODE_BOOKMARK = "KEYCODE_BOOKMARK"
            const val KEYCODE_BREAK = "KEYCODE_BREAK"
            const val KEYCODE_BRIGHTNESS_DOWN = "KEYCODE_BRIGHTNESS_DOWN"
            const val KEYCODE_BRIGHTNESS_UP = "KEYCODE_BRIGHTNESS_UP"
            /**
             * BUTTON_1 is followed by BUTTON_10 through BUTTON_16 and only then BUTTON_2, the same
             * character-by-character order used for the top-level digit keys.
             */
            const val KEYCODE_BUTTON_1 = "KEYCODE_BUTTON_1"
            const val KEYCODE_BUTTON_10 = "KEYCODE_BUTTON_10"
            const val KEYCODE_BUTTON_11 = "KEYCODE_BUTTON_11"
            const val KEYCODE_BUTTON_12 = "KEYCODE_BUTTON_12"
            const val KEYCODE_BUTTON_13 = "KEYCODE_BUTTON_13"
            const val KEYCODE_BUTTON_14 = "KEYCODE_BUTTON_14"
            const val KEYCODE_BUTTON_15 = "KEYCODE_BUTTON_15"
            const val KEYCODE_BUTTON_16 = "KEYCODE_BUTTON_16"
            const val KEYCODE_BUTTON_2 = "KEYCODE_BUTTON_2"
            const val KEYCODE_BUTTON_3 = "KEYCODE_BUTTON_3"
            const val KEYCODE_BUTTON_4 = "KEYCODE_BUTTON_4"
            const val KEYCODE_BUTTON_5 = "KEYCODE_BUTTON_5"
            const val KEYCODE_BUTTON_6 = "KEYCODE_BUTTON_6"
            const val KEYCODE_BUTTON_7 = "KEYCODE_BUTTON_7"
            const val KEYCODE_BUTTON_8 = "KEYCODE_BUTTON_8"
            const val KEYCODE_BUTTON_9 = "KEYCODE_BUTTON_9"
            const val KEYCODE_BUTTON_A = "KEYCODE_BUTTON_A"
            const val KEYCODE_BUTTON_B = "KEYCODE_BUTTON_B"
            const val KEYCODE_BUTTON_C = "KEYCODE_BUTTON_C"
            const val KEYCODE_BUTTON_L1 = "KEYCODE_BUTTON_L1"
            const val KEYCODE_BUTTON_L2 = "KEYCODE_BUTTON_L2"
            const val KEYCODE_BUTTON_MODE = "KEYCODE_BUTTON_MODE"
            const val KEYCODE_BUTTON_R1 = "KEYCODE_BUTTON_R1"
            const val KEYCODE_BUTTON_R2 = "KEYCODE_BUTTON_R2"
            const val KEYCODE_BUTTON_SELECT = "KEYCODE_BUTTON_SELECT"
            const val KEYCODE_BUTTON_START = "KEYCODE_BUTTON_START"
            const val KEYCODE_BUTTON_THUMBL = "KEYCODE_BUTTON_THUMBL"
            const val KEYCODE_BUTTON_THUMBR = "KEYCODE_BUTTON_THUMBR"
            const val KEYCODE_BUTTON_X = "KEYCODE_BUTTON_X"
            const val KEYCODE_BUTTON_Y = "KEYCODE_BUTTON_Y"
            const val KEYCODE_BUTTON_Z = "KEYCODE_BUTTON_Z"
            const val KEYCODE_C = "KEYCODE_C"
            const val KEYCODE_CALCULATOR = "KEYCODE_CALCULATOR"
            const val KEYCODE_CALENDAR = "KEYCODE_CALENDAR"
            const val KEYCODE_CALL = "KEYCODE_CALL"
            const val KEYCODE_CAMERA = "KEYCODE_CAMERA"
            const val KEYCODE_CAPS_LOCK = "KEYCODE_CAPS_LOCK"
            const val KEYCODE_CAPTIONS = "KEYCODE_CAPTIONS"
            const val KEYCODE_CHANNEL_DOWN = "KEYCODE_CHANNEL_DOWN"
            const val KEYCODE_CHANNEL_UP = "KEYCODE_CHANNEL_UP"
            const val KEYCODE_CLEAR = "KEYCODE_CLEAR"
            const val KEYCODE_COMMA = "KEYCODE_COMMA"
            const val KEYCODE_CONTACTS = "KEYCODE_CONTACTS"
            const val KEYCODE_COPY = "KEYCODE_COPY"
            const val KEYCODE_CTRL_LEFT = "KEYCODE_CTRL_LEFT"
            const val KEYCODE_CTRL_RIGHT = "KEYCODE_CTRL_RIGHT"
            const val KEYCODE_CUT = "KEYCODE_CUT"
            const val KEYCODE_D = "KEYCODE_D"
            const val KEYCODE_DEL = "KEYCODE_DEL"
            const val KEYCODE_DPAD_CENTER = "KEYCODE_DPAD_CENTER"
            const val KEYCODE_DPAD_DOWN = "KEYCODE_DPAD_DOWN"
            const val KEYCODE_DPAD_DOWN_LEFT = "KEYCODE_DPAD_DOWN_LEFT"
            const val KEYCODE_DPAD_DOWN_RIGHT = "KEYCODE_DPAD_DOWN_RIGHT"
            const val KEYCODE_DPAD_LEFT = "KEYCODE_DPAD_LEFT"
            const val KEYCODE_DPAD_RIGHT = "KEYCODE_DPAD_RIGHT"
            const val KEYCODE_DPAD_UP = "KEYCODE_DPAD_UP"
            const val KEYCODE_DPAD_UP_LEFT = "KEYCODE_DPAD_UP_LEFT"
            const val KEYCODE_DPAD_UP_RIGHT = "KEYCODE_DPAD_UP_RIGHT"
            const val KEYCODE_DVR = "KEYCODE_DVR"
            const val KEYCODE_E = "KEYCODE_E"
            const val KEYCODE_EISU = "KEYCODE_EISU"
            const val KEYCODE_ENDCALL = "KEYCODE_ENDCALL"
            const val KEYCODE_ENTER = "KEYCODE_ENTER"
            const val KEYCODE_ENVELOPE = "KEYCODE_ENVELOPE"
            const val KEYCODE_EQUALS = "KEYCODE_EQUALS"
            const val KEYCODE_ESCAPE = "KEYCODE_ESCAPE"
            const val KEYCODE_EXPLORER = "KEYCODE_EXPLORER"
            const val KEYCODE_F = "KEYCODE_F"
            /**
             * F1 then F10, F11 and F12 precede F2, again because the order compares one character
             * at a time rather than by numeric value.
             */
            const val KEYCODE_F1 = "KEYCODE_F1"
            const val KEYCODE_F10 = "KEYCODE_F10"
            const val KEYCODE_F11 = "KEYCODE_F11"
            const val KEYCODE_F12 = "KEYCODE_F12"
            const val KEYCODE_F2 = "KEYCODE_F2"
            const val KEYCODE_F3 = "KEYCODE_F3"
            const val KEYCODE_F4 = "KEYCODE_F4"
            const val KEYCODE_F5 = "KEYCODE_F5"
            const val KEYCODE_F6 = "KEYCODE_F6"
            const val KEYCODE_F7 = "KEYCODE_F7"
            const val KEYCODE_F8 = "KEYCODE_F8"
            const val KEYCODE_F9 = "KEYCODE_F9"
            const val KEYCODE_FOCUS = "KEYCODE_FOCUS"
            const val KEYCODE_FORWARD = "KEYCODE_FORWARD"
            const val KEYCODE_FORWARD_DEL = "KEYCODE_FORWARD_DEL"
            const val KEYCODE_FUNCTION = "KEYCODE_FUNCTION"
            const val KEYCODE_G = "KEYCODE_G"
            const val KEYCODE_GRAVE = "KEYCODE_GRAVE"
            const val KEYCODE_GUIDE = "KEYCODE_GUIDE"
            const val KEYCODE_H = "KEYCODE_H"
            const val KEYCODE_HEADSETHOOK = "KEYCODE_HEADSETHOOK"
            const val KEYCODE_HELP = "KEYCODE_HELP"
            const val KEYCODE_HENKAN = "KEYCODE_HENKAN"
            const val KEYCODE_HOME = "KEYCODE_HOME"
            const val KEYCODE_I = "KEYCODE_I"
            const val KEYCODE_INFO = "KEYCODE_INFO"
            const val KEYCODE_INSERT = "KEYCODE_INSERT"
            const val KEYCODE_J = "KEYCODE_J"
            const val KEYCODE_K = "KEYCODE_K"
            const val KEYCODE_KANA = "KEYCODE_KANA"
            const val KEYCODE_KATAKANA_HIRAGANA = "KEYCODE_KATAKANA_HIRAGANA"
            const val KEYCODE_L = "KEYCODE_L"
            const val KEYCODE_LANGUAGE_SWITCH = "KEYCODE_LANGUAGE_SWITCH"
            const val KEYCODE_LAST_CHANNEL = "KEYCODE_LAST_CHANNEL"
            const val KEYCODE_LEFT_BRACKET = "KEYCODE_LEFT_BRACKET"
            const val KEYCODE_M = "KEYCODE_M"
            const val KEYCODE_MANNER_MODE = "KEYCODE_MANNER_MODE"
            const val KEYCODE_MEDIA_AUDIO_TRACK = "KEYCODE_MEDIA_AUDIO_TRACK"
            const val KEYCODE_MEDIA_CLOSE = "KEYCODE_MEDIA_CLOSE"
            const val KEYCODE_MEDIA_EJECT = "KEYCODE_MEDIA_EJECT"
            const val KEYCODE_MEDIA_FAST_FORWARD = "KEYCODE_MEDIA_FAST_FORWARD"
            const val KEYCODE_MEDIA_NEXT = "KEYCODE_MEDIA_NEXT"
            const val KEYCODE_MEDIA_PAUSE = "KEYCODE_MEDIA_PAUSE"
            const val KEYCODE_MEDIA_PLAY = "KEYCODE_MEDIA_PLAY"
            const val KEYCODE_MEDIA_PLAY_PAUSE = "KEYCODE_MEDIA_PLAY_PAUSE"
            const val KEYCODE_MEDIA_PREVIOUS = "KEYCODE_MEDIA_PREVIOUS"
            const val KEYCODE_MEDIA_RECORD = "KEYCODE_MEDIA_RECORD"
            const val KEYCODE_MEDIA_REWIND = "KEYCODE_MEDIA_REWIND"
            const val KEYCODE_MEDIA_SKIP_BACKWARD = "KEYCODE_MEDIA_SKIP_BACKWARD"
            const val KEYCODE_MEDIA_SKIP_FORWARD = "KEYCODE_MEDIA_SKIP_FORWARD"
            const val KEYCODE_MEDIA_SLEEP = "KEYCODE_MEDIA_SLEEP"
            const val KEYCODE_MEDIA_STEP_BACKWARD = "KEYCODE_MEDIA_STEP_BACKWARD"
            const val KEYCODE_MEDIA_STEP_FORWARD = "KEYCODE_MEDIA_STEP_FORWARD"
            const val KEYCODE_MEDIA_STOP = "KEYCODE_MEDIA_STOP"
            const val KEYCODE_MEDIA_TOP_MENU = "KEYCODE_MEDIA_TOP_MENU"
            const val KEYCODE_MEDIA_WAKEUP = "KEYCODE_MEDIA_WAKEUP"
            const val KEYCODE_MENU = "KEYCODE_MENU"
            const val KEYCODE_META_LEFT = "KEYCODE_META_LEFT"
            const val KEYCODE_META_RIGHT = "KEYCODE_META_RIGHT"
            const val KEYCODE_MINUS = "KEYCODE_MINUS"
            const val KEYCODE_MOVE_END = "KEYCODE_MOVE_END"
            const val KEYCODE_MOVE_HOME = "KEYCODE_MOVE_HOME"
            const val KEYCODE_MUHENKAN = "KEYCODE_MUHENKAN"
            const val KEYCODE_MUSIC = "KEYCODE_MUSIC"
            const val KEYCODE_MUTE = "KEYCODE_MUTE"
            const val KEYCODE_N = "KEYCODE_N"
            const val KEYCODE_NAVIGATE_IN = "KEYCODE_NAVIGATE_IN"
            const val KEYCODE_NAVIGATE_NEXT = "KEYCODE_NAVIGATE_NEXT"
            const val KEYCODE_NAVIGATE_OUT = "KEYCODE_NAVIGATE_OUT"
            const val KEYCODE_NAVIGATE_PREVIOUS = "KEYCODE_NAVIGATE_PREVIOUS"
            const val KEYCODE_NOTIFICATION = "KEYCODE_NOTIFICATION"
            /**
             * KEYCODE_NUM precedes all NUMPAD names as their prefix, and KEYCODE_NUM_LOCK comes
             * after them because P sorts before the underscore in ASCII.
             */
            const val KEYCODE_NUM = "KEYCODE_NUM"
            const val KEYCODE_NUMPAD_0 = "KEYCODE_NUMPAD_0"
            const val KEYCODE_NUMPAD_1 = "KEYCODE_NUMPAD_1"
            const val KEYCODE_NUMPAD_2 = "KEYCODE_NUMPAD_2"
            const val KEYCODE_NUMPAD_3 = "KEYCODE_NUMPAD_3"
            const val KEYCODE_NUMPAD_4 = "KEYCODE_NUMPAD_4"
            const val KEYCODE_NUMPAD_5 = "KEYCODE_NUMPAD_5"
            const val KEYCODE_NUMPAD_6 = "KEYCODE_NUMPAD_6"
            const val KEYCODE_NUMPAD_7 = "KEYCODE_NUMPAD_7"
            const val KEYCODE_NUMPAD_8 = "KEYCODE_NUMPAD_8"
            const val KEYCODE_NUMPAD_9 = "KEYCODE_NUMPAD_9"
            /**
             * After the ten numpad digits the operator names follow in letter order, so ADD comes
             * first and SUBTRACT last among them.
             */
            const val KEYCODE_NUMPAD_ADD = "KEYCODE_NUMPAD_ADD"
            const val KEYCODE_NUMPAD_COMMA = "KEYCODE_NUMPAD_COMMA"
            const val KEYCODE_NUMPAD_DIVIDE = "KEYCODE_NUMPAD_DIVIDE"
            const val KEYCODE_NUMPAD_DOT = "KEYCODE_NUMPAD_DOT"
            const val KEYCODE_NUMPAD_ENTER = "KEYCODE_NUMPAD_ENTER"
            const val KEYCODE_NUMPAD_EQUALS = "KEYCODE_NUMPAD_EQUALS"
            const val KEYCODE_NUMPAD_LEFT_PAREN = "KEYCODE_NUMPAD_LEFT_PAREN"
            const val KEYCODE_NUMPAD_MULTIPLY = "KEYCODE_NUMPAD_MULTIPLY"
            const val KEYCODE_NUMPAD_RIGHT_PAREN = "KEYCODE_NUMPAD_RIGHT_PAREN"
            const val KEYCODE_NUMPAD_SUBTRACT = "KEYCODE_NUMPAD_SUBTRACT"
            const val KEYCODE_NUM_LOCK = "KEYCODE_NUM_LOCK"
            const val KEYCODE_O = "KEYCODE_O"
            const val KEYCODE_P = "KEYCODE_P"
            const val KEYCODE_PAGE_DOWN = "KEYCODE_PAGE_DOWN"
            const val KEYCODE_PAGE_UP = "KEYCODE_PAGE_UP"
            const val KEYCODE_PAIRING = "KEYCODE_PAIRING"
            const val KEYCODE_PASTE = "KEYCODE_PASTE"
            const val KEYCODE_PERIOD = "KEYCODE_PERIOD"
            const val KEYCODE_PICTSYMBOLS = "KEYCODE_PICTSYMBOLS"
            const val KEYCODE_PLUS = "KEYCODE_PLUS"
            const val KEYCODE_POUND = "KEYCODE_POUND"
            const val KEYCODE_POWER = "KEYCODE_POWER"
            const val KEYCODE_PROFILE_SWITCH = "KEYCODE_PROFILE_SWITCH"
            const val KEYCODE_PROG_BLUE = "KEYCODE_PROG_BLUE"
            const val KEYCODE_PROG_GRED = "KEYCODE_PROG_GRED"
            const val KEYCODE_PROG_GREEN = "KEYCODE_PROG_GREEN"
            const val KEYCODE_PROG_YELLOW = "KEYCODE_PROG_YELLOW"
            const val KEYCODE_Q = "KEYCODE_Q"
            const val KEYCODE_R = "KEYCODE_R"
            const val KEYCODE_REFRESH = "KEYCODE_REFRESH"
            const val KEYCODE_RIGHT_BRACKET = "KEYCODE_RIGHT_BRACKET"
            const val KEYCODE_RO = "KEYCODE_RO"
            const val KEYCODE_S = "KEYCODE_S"
            const val KEYCODE_SCROLL_LOCK = "KEYCODE_SCROLL_LOCK"
            const val KEYCODE_SEARCH = "KEYCODE_SEARCH"
            const val KEYCODE_SEMICOLON = "KEYCODE_SEMICOLON"
            const val KEYCODE_SETTINGS = "KEYCODE_SETTINGS"
            const val KEYCODE_SHIFT_LEFT = "KEYCODE_SHIFT_LEFT"
            const val KEYCODE_SHIFT_RIGHT = "KEYCODE_SHIFT_RIGHT"
            const val KEYCODE_SLASH = "KEYCODE_SLASH"
            const val KEYCODE_SOFT_LEFT = "KEYCODE_SOFT_LEFT"
            const val KEYCODE_SOFT_RIGHT = "KEYCODE_SOFT_RIGHT"
            const val KEYCODE_SOFT_SLEEP = "KEYCODE_SOFT_SLEEP"
            const val KEYCODE_SPACE = "KEYCODE_SPACE"
            const val KEYCODE_STAR = "KEYCODE_STAR"
            const val KEYCODE_STB_INPUT = "KEYCODE_STB_INPUT"
            const val KEYCODE_STB_POWER = "KEYCODE_STB_POWER"
            const val KEYCODE_STEM_1 = "KEYCODE_STEM_1"
            const val KEYCODE_STEM_2 = "KEYCODE_STEM_2"
            const val KEYCODE_STEM_3 = "KEYCODE_STEM_3"
            const val KEYCODE_STEM_PRIMARY = "KEYCODE_STEM_PRIMARY"
            const val KEYCODE_SWITCH_CHARSET = "KEYCODE_SWITCH_CHARSET"
            const val KEYCODE_SYM = "KEYCODE_SYM"
            const val KEYCODE_SYSRQ = "KEYCODE_SYSRQ"
            const val KEYCODE_SYSTEM_NAVIGATION_DOWN = "KEYCODE_SYSTEM_NAVIGATION_DOWN"
            const val KEYCODE_SYSTEM_NAVIGATION_LEFT = "KEYCODE_SYSTEM_NAVIGATION_LEFT"
            const val KEYCODE_SYSTEM_NAVIGATION_RIGHT = "KEYCODE_SYSTEM_NAVIGATION_RIGHT"
            const val KEYCODE_SYSTEM_NAVIGATION_UP = "KEYCODE_SYSTEM_NAVIGATION_UP"
            const val KEYCODE_T = "KEYCODE_T"
            const val KEYCODE_TAB = "KEYCODE_TAB"
            const val KEYCODE_THUMBS_DOWN = "KEYCODE_THUMBS_DOWN"
            const val KEYCODE_THUMBS_UP = "KEYCODE_THUMBS_UP"
            const val KEYCODE_TV = "KEYCODE_TV"
            const val KEYCODE_TV_ANTENNA_CABLE = "KEYCODE_TV_ANTENNA_CABLE"
            const val KEYCODE_TV_AUDIO_DESCRIPTION = "KEYCODE_TV_AUDIO_DESCRIPTION"
            const val KEYCODE_TV_AUDIO_DESCRIPTION_MIX_DOWN = "KEYCODE_TV_AUDIO_DESCRIPTION_MIX_DOWN"
            const val KEYCODE_TV_AUDIO_DESCRIPTION_MIX_UP = "KEYCODE_TV_AUDIO_DESCRIPTION_MIX_UP"
            const val KEYCODE_TV_CONTENTS_MENU = "KEYCODE_TV_CONTENTS_MENU"
            const val KEYCODE_TV_DATA_SERVICE = "KEYCODE_TV_DATA_SERVICE"
            const val KEYCODE_TV_INPUT = "KEYCODE_TV_INPUT"
            const val KEYCODE_TV_INPUT_COMPONENT_1 = "KEYCODE_TV_INPUT_COMPONENT_1"
            const val KEYCODE_TV_INPUT_COMPONENT_2 = "KEYCODE_TV_INPUT_COMPONENT_2"
            const val KEYCODE_TV_INPUT_COMPOSITE_1 = "KEYCODE_TV_INPUT_COMPOSITE_1"
            const val KEYCODE_TV_INPUT_COMPOSITE_2 = "KEYCODE_TV_INPUT_COMPOSITE_2"
            const val KEYCODE_TV_INPUT_HDMI_1 = "KEYCODE_TV_INPUT_HDMI_1"
            const val KEYCODE_TV_INPUT_HDMI_2 = "KEYCODE_TV_INPUT_HDMI_2"
            const val KEYCODE_TV_INPUT_HDMI_3 = "KEYCODE_TV_INPUT_HDMI_3"
            const val KEYCODE_TV_INPUT_HDMI_4 = "KEYCODE_TV_INPUT_HDMI_4"
            const val KEYCODE_TV_INPUT_VGA_1 = "KEYCODE_TV_INPUT_VGA_1"
            const val KEYCODE_TV_MEDIA_CONTEXT_MENU = "KEYCODE_TV_MEDIA_CONTEXT_MENU"
            const val KEYCODE_TV_NETWORK = "KEYCODE_TV_NETWORK"
            const val KEYCODE_TV_NUMBER_ENTRY = "KEYCODE_TV_NUMBER_ENTRY"
            const val KEYCODE_TV_POWER = "KEYCODE_TV_POWER"
            const val KEYCODE_TV_RADIO_SERVICE = "KEYCODE_TV_RADIO_SERVICE"
            const val KEYCODE_TV_SATELLITE = "KEYCODE_TV_SATELLITE"
            const val KEYCODE_TV_SATELLITE_BS = "KEYCODE_TV_SATELLITE_BS"
            const val KEYCODE_TV_SATELLITE_CS = "KEYCODE_TV_SATELLITE_CS"
            const val KEYCODE_TV_SATELLITE_SERVICE = "KEYCODE_TV_SATELLITE_SERVICE"
            const val KEYCODE_TV_TELETEXT = "KEYCODE_TV_TELETEXT"
            const val KEYCODE_TV_TERRESTRIAL_ANALOG = "KEYCODE_TV_TERRESTRIAL_ANALOG"
            const val KEYCODE_TV_TERRESTRIAL_DIGITAL = "KEYCODE_TV_TERRESTRIAL_DIGITAL"
            const val KEYCODE_TV_TIMER_PROGRAMMING = "KEYCODE_TV_TIMER_PROGRAMMING"
            const val KEYCODE_TV_ZOOM_MODE = "KEYCODE_TV_ZOOM_MODE"
            const val KEYCODE_U = "KEYCODE_U"
            /**
             * UNKNOWN sits at its ASCII place among the U names rather than at the head of the
             * list; the order carries no meaning beyond name order.
             */
            const val KEYCODE_UNKNOWN = "KEYCODE_UNKNOWN"
            const val KEYCODE_V = "KEYCODE_V"
            const val KEYCODE_VOICE_ASSIST = "KEYCODE_VOICE_ASSIST"
            const val KEYCODE_VOLUME_DOWN = "KEYCODE_VOLUME_DOWN"
            const val KEYCODE_VOLUME_MUTE = "KEYCODE_VOLUME_MUTE"
            const val KEYCODE_VOLUME_UP = "KEYCODE_VOLUME_UP"
            const val KEYCODE_W = "KEYCODE_W"
            const val KEYCODE_WINDOW = "KEYCODE_WINDOW"
            const val KEYCODE_X = "KEYCODE_X"
            const val KEYCODE_Y = "KEYCODE_Y"
            const val KEYCODE_YEN = "KEYCODE_YEN"
            const val KEYCODE_Z = "KEYCODE_Z"
            const val KEYCODE_ZENKAKU_HANKAKU = "KEYCODE_ZENKAKU_HANKAKU"
            const val KEYCODE_ZOOM_IN = "KEYCODE_ZOOM_IN"
            const val KEYCODE_ZOOM_OUT = "KEYCODE_ZOOM_OUT"
        }
    }

    /**
     * Three tokens; NEVER holds the same string as OverScrollMode.NEVER and ShowAsAction.NEVER,
     * and DEFAULT is plain default, unlike VerticalScrollbarPosition's defaultPosition.
     */
    class WindowLayoutInDisplayCutoutMode {
        companion object {
            const val DEFAULT = "default"
            const val NEVER = "never"
            const val SHORT_EDGES = "shortEdges"
        }
    }

    /**
     * NORMAL and MICRO are the only two tokens, so any other value falls outside this group.
     */
    class ControllerType {
        companion object {
            const val NORMAL = "normal"
            const val MICRO = "micro"
        }
    }

    /**
     * Only AUTO is defined; every other value this attribute accepts, such as a boolean, has no
     * constant here.
     */
    class Focusable {
        companion object {
            const val AUTO = "auto"
        }
    }

    /**
     * Three tokens that NotificationHeaderAppNameVisibility repeats in a different order;
     * declaration order plays no part in lookups, since each constant is reached by name.
     */
    class Visibility {
        companion object {
            const val VISIBLE = "visible"
            const val INVISIBLE = "invisible"
            const val GONE = "gone"
        }
    }

    /**
     * NONE, HORIZONTAL and VERTICAL exactly as FadingEdge, RequiresFadingEdge and ResizeMode hold
     * them; none of the four groups defines a combined horizontal and vertical token.
     */
    class Scrollbars {
        companion object {
            const val NONE = "none"
            const val HORIZONTAL = "horizontal"
            const val VERTICAL = "vertical"
        }
    }

    /**
     * Four tokens built from inside or outside followed by Overlay or Inset, so each of the four
     * pairings has its own constant.
     */
    class ScrollbarStyle {
        companion object {
            const val INSIDE_OVERLAY = "insideOverlay"
            const val INSIDE_INSET = "insideInset"
            const val OUTSIDE_OVERLAY = "outsideOverlay"
            const val OUTSIDE_INSET = "outsideInset"
        }
    }

    class FadingEdge {
        companion object {
            const val NONE = "none"
            const val HORIZONTAL = "horizontal"
            const val VERTICAL = "vertical"
        }
    }

    class RequiresFadingEdge {
        companion object {
            const val NONE = "none"
            const val HORIZONTAL = "horizontal"
            const val VERTICAL = "vertical"
        }
    }

    /**
     * AUTO holds the same string as Focusable.AUTO, and LOW and HIGH appear in no other group.
     */
    class DrawingCacheQuality {
        companion object {
            const val AUTO = "auto"
            const val LOW = "low"
            const val HIGH = "high"
        }
    }

    /**
     * IF_CONTENT_SCROLLS is camelCase ifContentScrolls, while ALWAYS and NEVER reuse strings from
     * ShowAsAction.
     */
    class OverScrollMode {
        companion object {
            const val ALWAYS = "always"
            const val IF_CONTENT_SCROLLS = "ifContentScrolls"
            const val NEVER = "never"
        }
    }

    /**
     * DEFAULT_POSITION holds defaultPosition, not default, so it does not equal
     * WindowLayoutInDisplayCutoutMode.DEFAULT.
     */
    class VerticalScrollbarPosition {
        companion object {
            const val DEFAULT_POSITION = "defaultPosition"
            const val LEFT = "left"
            const val RIGHT = "right"
        }
    }

    /**
     * NONE, SOFTWARE and HARDWARE; only NONE is shared with other groups.
     */
    class LayerType {
        companion object {
            const val NONE = "none"
            const val SOFTWARE = "software"
            const val HARDWARE = "hardware"
        }
    }

    /**
     * Four tokens; ltr, rtl, inherit and locale also appear in TextDirection, which adds
     * firstStrong, anyRtl, firstStrongLtr and firstStrongRtl.
     */
    class LayoutDirection {
        companion object {
            const val LTR = "ltr"
            const val RTL = "rtl"
            const val INHERIT = "inherit"
            const val LOCALE = "locale"
        }
    }

    /**
     * Eight tokens; FIRST_STRONG is a prefix of FIRST_STRONG_LTR and FIRST_STRONG_RTL, so only an
     * equality test separates the three.
     */
    class TextDirection {
        companion object {
            const val INHERIT = "inherit"
            const val FIRST_STRONG = "firstStrong"
            const val ANY_RTL = "anyRtl"
            const val LTR = "ltr"
            const val RTL = "rtl"
            const val LOCALE = "locale"
            const val FIRST_STRONG_LTR = "firstStrongLtr"
            const val FIRST_STRONG_RTL = "firstStrongRtl"
        }
    }

    /**
     * Seven tokens; textStart and textEnd differ from viewStart and viewEnd, and CENTER shares its
     * string with Gravity.CENTER.
     */
    class TextAlignment {
        companion object {
            const val INHERIT = "inherit"
            const val GRAVITY = "gravity"
            const val CENTER = "center"
            const val TEXT_START = "textStart"
            const val TEXT_END = "textEnd"
            const val VIEW_START = "viewStart"
            const val VIEW_END = "viewEnd"
        }
    }

    /**
     * Three tokens, with NONE as the only one also found in other groups.
     */
    class AccessibilityLiveRegion {
        companion object {
            const val NONE = "none"
            const val POLITE = "polite"
            const val ASSERTIVE = "assertive"
        }
    }

    /**
     * Six snake_case blend tokens; the same six in the same order recur in thirteen more tint
     * groups, each a separate copy, so adding a mode here leaves the others unchanged.
     */
    class BackgroundTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * BACKGROUND is listed first and PADDED_BOUNDS is camelCase paddedBounds, so padded_bounds
     * would not match.
     */
    class OutlineProvider {
        companion object {
            const val BACKGROUND = "background"
            const val NONE = "none"
            const val BOUNDS = "bounds"
            const val PADDED_BOUNDS = "paddedBounds"
        }
    }

    /**
     * The first twelve Gravity tokens without START or END, so start or end checked against this
     * group finds no constant.
     */
    class ForegroundGravity {
        companion object {
            const val TOP = "top"
            const val BOTTOM = "bottom"
            const val LEFT = "left"
            const val RIGHT = "right"
            const val CENTER_VERTICAL = "center_vertical"
            const val FILL_VERTICAL = "fill_vertical"
            const val CENTER_HORIZONTAL = "center_horizontal"
            const val FILL_HORIZONTAL = "fill_horizontal"
            const val CENTER = "center"
            const val FILL = "fill"
            const val CLIP_VERTICAL = "clip_vertical"
            const val CLIP_HORIZONTAL = "clip_horizontal"
        }
    }

    /**
     * One of the fourteen identical tint groups; its strings equal BackgroundTintMode's token for
     * token.
     */
    class ForegroundTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * NONE plus six edges, including START and END, unlike ForegroundGravity, which has neither.
     */
    class ScrollIndicators {
        companion object {
            const val NONE = "none"
            const val TOP = "top"
            const val BOTTOM = "bottom"
            const val LEFT = "left"
            const val RIGHT = "right"
            const val START = "start"
            const val END = "end"
        }
    }

    /**
     * Twenty-two snake_case tokens, so context_menu matches while contextMenu does not; TEXT holds
     * the same string as InputType.TEXT and SpanType.TEXT.
     */
    class PointerIcon {
        companion object {
            const val NONE = "none"
            const val ARROW = "arrow"
            const val CONTEXT_MENU = "context_menu"
            const val HAND = "hand"
            const val HELP = "help"
            const val WAIT = "wait"
            const val CELL = "cell"
            const val CROSSHAIR = "crosshair"
            const val TEXT = "text"
            const val VERTICAL_TEXT = "vertical_text"
            const val ALIAS = "alias"
            const val COPY = "copy"
            const val NO_DROP = "no_drop"
            const val ALL_SCROLL = "all_scroll"
            const val HORIZONTAL_DOUBLE_ARROW = "horizontal_double_arrow"
            const val VERTICAL_DOUBLE_ARROW = "vertical_double_arrow"
            const val TOP_RIGHT_DIAGONAL_DOUBLE_ARROW = "top_right_diagonal_double_arrow"
            const val TOP_LEFT_DIAGONAL_DOUBLE_ARROW = "top_left_diagonal_double_arrow"
            const val ZOOM_IN = "zoom_in"
            const val ZOOM_OUT = "zoom_out"
            const val GRAB = "grab"
            const val GRABBING = "grabbing"
        }
    }

    /**
     * Four tokens; NONE and ALL bound the two specific ones, ANIMATION and SCROLLING.
     */
    class PersistentDrawingCache {
        companion object {
            const val NONE = "none"
            const val ANIMATION = "animation"
            const val SCROLLING = "scrolling"
            const val ALL = "all"
        }
    }

    /**
     * Three camelCase tokens, each ending in Descendants, so only the first word distinguishes
     * them.
     */
    class DescendantFocusability {
        companion object {
            const val BEFORE_DESCENDANTS = "beforeDescendants"
            const val AFTER_DESCENDANTS = "afterDescendants"
            const val BLOCKS_DESCENDANTS = "blocksDescendants"
        }
    }

    /**
     * Two camelCase tokens ending in Bounds, and no other group defines either of them.
     */
    class LayoutMode {
        companion object {
            const val CLIP_BOUNDS = "clipBounds"
            const val OPTICAL_BOUNDS = "opticalBounds"
        }
    }

    /**
     * MATCH_PARENT and FILL_PARENT are distinct strings, so a test against one rejects the other
     * unless both are checked; DropDownWidth and DropDownHeight repeat these three strings.
     */
    class LayoutSize {
        companion object {
            const val MATCH_PARENT = "match_parent"
            const val FILL_PARENT = "fill_parent"
            const val WRAP_CONTENT = "wrap_content"
        }
    }

    /**
     * Twenty-six tokens; TYPE_ALL_MASK is a token like the rest, so an all-types value is matched
     * by this one string and is not built from the others.
     */
    class AccessibilityEventTypes {
        companion object {
            const val TYPE_VIEW_CLICKED = "typeViewClicked"
            const val TYPE_VIEW_LONG_CLICKED = "typeViewLongClicked"
            const val TYPE_VIEW_SELECTED = "typeViewSelected"
            const val TYPE_VIEW_FOCUSED = "typeViewFocused"
            const val TYPE_VIEW_TEXT_CHANGED = "typeViewTextChanged"
            const val TYPE_WINDOW_STATE_CHANGED = "typeWindowStateChanged"
            const val TYPE_NOTIFICATION_STATE_CHANGED = "typeNotificationStateChanged"
            const val TYPE_VIEW_HOVER_ENTER = "typeViewHoverEnter"
            const val TYPE_VIEW_HOVER_EXIT = "typeViewHoverExit"
            const val TYPE_TOUCH_EXPLORATION_GESTURE_START = "typeTouchExplorationGestureStart"
            const val TYPE_TOUCH_EXPLORATION_GESTURE_END = "typeTouchExplorationGestureEnd"
            const val TYPE_WINDOW_CONTENT_CHANGED = "typeWindowContentChanged"
            const val TYPE_VIEW_SCROLLED = "typeViewScrolled"
            const val TYPE_VIEW_TEXT_SELECTION_CHANGED = "typeViewTextSelectionChanged"
            const val TYPE_ANNOUNCEMENT = "typeAnnouncement"
            const val TYPE_VIEW_ACCESSIBILITY_FOCUSED = "typeViewAccessibilityFocused"
            const val TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED = "typeViewAccessibilityFocusCleared"
            const val TYPE_VIEW_TEXT_TRAVERSED_AT_MOVEMENT_GRANULARITY = "typeViewTextTraversedAtMovementGranularity"
            const val TYPE_GESTURE_DETECTION_START = "typeGestureDetectionStart"
            const val TYPE_GESTURE_DETECTION_END = "typeGestureDetectionEnd"
            const val TYPE_TOUCH_INTERACTION_START = "typeTouchInteractionStart"
            const val TYPE_TOUCH_INTERACTION_END = "typeTouchInteractionEnd"
            const val TYPE_WINDOWS_CHANGED = "typeWindowsChanged"
            const val TYPE_CONTEXT_CLICKED = "typeContextClicked"
            const val TYPE_ASSIST_READING_CONTEXT = "typeAssistReadingContext"
            const val TYPE_ALL_MASK = "typeAllMask"
        }
    }

    /**
     * Six tokens, with FEEDBACK_ALL_MASK as its own string beside the five single kinds.
     */
    class AccessibilityFeedbackType {
        companion object {
            const val FEEDBACK_SPOKEN = "feedbackSpoken"
            const val FEEDBACK_HAPTIC = "feedbackHaptic"
            const val FEEDBACK_AUDIBLE = "feedbackAudible"
            const val FEEDBACK_VISUAL = "feedbackVisual"
            const val FEEDBACK_GENERIC = "feedbackGeneric"
            const val FEEDBACK_ALL_MASK = "feedbackAllMask"
        }
    }

    /**
     * Eleven camelCase flag tokens that start with flag; FLAG_DEFAULT is a token of its own, not
     * an empty value.
     */
    class AccessibilityFlags {
        companion object {
            const val FLAG_DEFAULT = "flagDefault"
            const val FLAG_INCLUDE_NOT_IMPORTANT_VIEWS = "flagIncludeNotImportantViews"
            const val FLAG_REQUEST_TOUCH_EXPLORATION_MODE = "flagRequestTouchExplorationMode"
            const val FLAG_REQUEST_ENHANCED_WEB_ACCESSIBILITY = "flagRequestEnhancedWebAccessibility"
            const val FLAG_REPORT_VIEW_IDS = "flagReportViewIds"
            const val FLAG_RETRIEVE_INTERACTIVE_WINDOWS = "flagRetrieveInteractiveWindows"
            const val FLAG_REQUEST_FILTER_KEY_EVENTS = "flagRequestFilterKeyEvents"
            const val FLAG_REQUEST_SHORTCUT_WARNING_DIALOG_SPOKEN_FEEDBACK = "flagRequestShortcutWarningDialogSpokenFeedback"
            const val FLAG_REQUEST_FINGERPRINT_GESTURES = "flagRequestFingerprintGestures"
            const val FLAG_ENABLE_ACCESSIBILITY_VOLUME = "flagEnableAccessibilityVolume"
            const val FLAG_REQUEST_ACCESSIBILITY_BUTTON = "flagRequestAccessibilityButton"
        }
    }

    /**
     * DISABLED holds the same string as TileMode.DISABLED, and NORMAL is the shared normal token.
     */
    class TranscriptMode {
        companion object {
            const val DISABLED = "disabled"
            const val NORMAL = "normal"
            const val ALWAYS_SCROLL = "alwaysScroll"
        }
    }

    /**
     * MULTIPLE_CHOICE is a prefix of MULTIPLE_CHOICE_MODAL, so a startsWith test for
     * multipleChoice matches both.
     */
    class ChoiceMode {
        companion object {
            const val NONE = "none"
            const val SINGLE_CHOICE = "singleChoice"
            const val MULTIPLE_CHOICE = "multipleChoice"
            const val MULTIPLE_CHOICE_MODAL = "multipleChoiceModal"
        }
    }

    /**
     * Another identical copy of the six tint tokens.
     */
    class ButtonTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * Another identical copy of the six tint tokens.
     */
    class CheckMarkTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * Only four horizontal tokens, every one also present in Gravity; vertical values have no
     * constant here.
     */
    class CheckMarkGravity {
        companion object {
            const val LEFT = "left"
            const val RIGHT = "right"
            const val START = "start"
            const val END = "end"
        }
    }

    /**
     * Same three strings as FastScrollOverlayPosition, in the same order.
     */
    class Position {
        companion object {
            const val FLOATING = "floating"
            const val AT_THUMB = "atThumb"
            const val ABOVE_THUMB = "aboveThumb"
        }
    }

    /**
     * INSIDE and MIDPOINT appear in no other group.
     */
    class ThumbPosition {
        companion object {
            const val INSIDE = "inside"
            const val MIDPOINT = "midpoint"
        }
    }

    /**
     * SPACING_WIDTH is a prefix of SPACING_WIDTH_UNIFORM: spacingWidthUniform starts with
     * spacingWidth, so only an equality test keeps them apart.
     */
    class StretchMode {
        companion object {
            const val NONE = "none"
            const val SPACING_WIDTH = "spacingWidth"
            const val COLUMN_WIDTH = "columnWidth"
            const val SPACING_WIDTH_UNIFORM = "spacingWidthUniform"
        }
    }

    /**
     * Only AUTO_FIT, spelled auto_fit in snake_case; a numeric column count has no constant here.
     */
    class NumColumns {
        companion object {
            const val AUTO_FIT = "auto_fit"
        }
    }

    /**
     * FIT_X_Y holds fitXY, with no underscores, so the value cannot be derived from the constant's
     * name by a simple case change.
     */
    class ScaleType {
        companion object {
            const val CENTER = "center"
            const val CENTER_CROP = "centerCrop"
            const val CENTER_INSIDE = "centerInside"
            const val FIT_CENTER = "fitCenter"
            const val FIT_START = "fitStart"
            const val FIT_END = "fitEnd"
            const val FIT_X_Y = "fitXY"
            const val MATRIX = "matrix"
        }
    }

    /**
     * Four tokens; NONE stands apart from BEGINNING, MIDDLE and END, which a combined value would
     * join with the bar.
     */
    class ShowDividers {
        companion object {
            const val NONE = "none"
            const val BEGINNING = "beginning"
            const val MIDDLE = "middle"
            const val END = "end"
        }
    }

    /**
     * REPEAT shares its string with TileMode.REPEAT, and CYCLE appears nowhere else.
     */
    class IndeterminateBehavior {
        companion object {
            const val REPEAT = "repeat"
            const val CYCLE = "cycle"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class ProgressTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class IndeterminateTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class ProgressBackgroundTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class SecondaryProgressTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class ThumbTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class TickMarkTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * NORMAL reuses the shared normal string, while SPANNABLE and EDITABLE are found only here.
     */
    class BufferType {
        companion object {
            const val NORMAL = "normal"
            const val SPANNABLE = "spannable"
            const val EDITABLE = "editable"
        }
    }

    class Numeric {
        // integer|decimal|signed
        companion object {
            /**
             * Three separate constants; a combined value equals none of them until it is split
             * into its parts.
             */
            const val INTEGER = "integer"
            const val DECIMAL = "decimal"
            const val SIGNED = "signed"
        }
    }

    /**
     * Plain-word tokens such as words, distinct from InputType's camelCase textCapWords, so the
     * two groups never match the same string.
     */
    class Capitalize {
        companion object {
            const val NONE = "none"
            const val SENTENCES = "sentences"
            const val WORDS = "words"
            const val CHARACTERS = "characters"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class DrawableTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * Only MARQUEE_FOREVER is defined; a numeric repeat limit has no constant here.
     */
    class MarqueeRepeatLimit {
        companion object {
            const val MARQUEE_FOREVER = "marquee_forever"
        }
    }

    /**
     * HIGH_QUALITY is snake_case high_quality, so highQuality would not match.
     */
    class BreakStrategy {
        companion object {
            const val SIMPLE = "simple"
            const val HIGH_QUALITY = "high_quality"
            const val BALANCED = "balanced"
        }
    }

    /**
     * NONE and NORMAL reuse shared strings, and FULL is found only here.
     */
    class HyphenationFrequency {
        companion object {
            const val NONE = "none"
            const val NORMAL = "normal"
            const val FULL = "full"
        }
    }

    /**
     * Two tokens, NONE and UNIFORM; no other value has a constant here.
     */
    class AutoSizeTextType {
        companion object {
            const val NONE = "none"
            const val UNIFORM = "uniform"
        }
    }

    /**
     * INTER_WORD is snake_case inter_word, so interWord would not match.
     */
    class JustificationMode {
        companion object {
            const val NONE = "none"
            const val INTER_WORD = "inter_word"
        }
    }

    /**
     * Same three strings as LayoutSize, including both match_parent and fill_parent.
     */
    class DropDownWidth {
        companion object {
            const val MATCH_PARENT = "match_parent"
            const val FILL_PARENT = "fill_parent"
            const val WRAP_CONTENT = "wrap_content"
        }
    }

    /**
     * Same three strings as LayoutSize and DropDownWidth.
     */
    class DropDownHeight {
        companion object {
            const val MATCH_PARENT = "match_parent"
            const val FILL_PARENT = "fill_parent"
            const val WRAP_CONTENT = "wrap_content"
        }
    }

    /**
     * DIALOG and DROPDOWN; dropdown is one lower-case word, so dropDown does not match.
     */
    class SpinnerMode {
        companion object {
            const val DIALOG = "dialog"
            const val DROPDOWN = "dropdown"
        }
    }

    /**
     * SPINNER holds the same string as TimePickerMode.SPINNER, while CALENDAR is found only here.
     */
    class DatePickerMode {
        companion object {
            const val SPINNER = "spinner"
            const val CALENDAR = "calendar"
        }
    }

    /**
     * ONE_LINE and TWO_LINE are camelCase oneLine and twoLine, unlike snake_case groups such as
     * Gravity.
     */
    class Mode {
        companion object {
            const val COLLAPSING = "collapsing"
            const val ONE_LINE = "oneLine"
            const val TWO_LINE = "twoLine"
        }
    }

    /**
     * SINGLE shares its string with CheckableBehavior.SINGLE.
     */
    class GestureStrokeType {
        companion object {
            const val SINGLE = "single"
            const val MULTIPLE = "multiple"
        }
    }

    /**
     * Three tokens that begin with mode, so small alone would not match MODE_SMALL.
     */
    class QuickContactWindowSize {
        companion object {
            const val MODE_SMALL = "modeSmall"
            const val MODE_MEDIUM = "modeMedium"
            const val MODE_LARGE = "modeLarge"
        }
    }

    /**
     * HOLO and MATERIAL appear in no other group.
     */
    class CalendarViewMode {
        companion object {
            const val HOLO = "holo"
            const val MATERIAL = "material"
        }
    }

    /**
     * SPINNER is shared with DatePickerMode, and CLOCK is found only here.
     */
    class TimePickerMode {
        companion object {
            const val SPINNER = "spinner"
            const val CLOCK = "clock"
        }
    }

    /**
     * Four shape tokens; LINE and RING appear in no other group.
     */
    class Shape {
        companion object {
            const val RECTANGLE = "rectangle"
            const val OVAL = "oval"
            const val LINE = "line"
            const val RING = "ring"
        }
    }

    /**
     * Three gradient tokens; nothing here is shared with any other group.
     */
    class Type {
        companion object {
            const val LINEAR = "linear"
            const val RADIAL = "radial"
            const val SWEEP = "sweep"
        }
    }

    /**
     * Three tokens, each found only in this group.
     */
    class Opacity {
        companion object {
            const val OPAQUE = "opaque"
            const val TRANSLUCENT = "translucent"
            const val TRANSPARENT = "transparent"
        }
    }

    /**
     * NEST and STACK appear in no other group.
     */
    class PaddingMode {
        companion object {
            const val NEST = "nest"
            const val STACK = "stack"
        }
    }

    /**
     * Four tokens that TileModeX and TileModeY repeat exactly, three separate copies that must be
     * edited together to stay alike.
     */
    class TileMode {
        companion object {
            const val CLAMP = "clamp"
            const val REPEAT = "repeat"
            const val MIRROR = "mirror"
            const val DISABLED = "disabled"
        }
    }

    /**
     * Same four strings as TileMode.
     */
    class TileModeX {
        companion object {
            const val CLAMP = "clamp"
            const val REPEAT = "repeat"
            const val MIRROR = "mirror"
            const val DISABLED = "disabled"
        }
    }

    /**
     * Same four strings as TileMode.
     */
    class TileModeY {
        companion object {
            const val CLAMP = "clamp"
            const val REPEAT = "repeat"
            const val MIRROR = "mirror"
            const val DISABLED = "disabled"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class TintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * All fourteen Gravity tokens in the same order, including START and END, unlike
     * ForegroundGravity.
     */
    class ScaleGravity {
        companion object {
            const val TOP = "top"
            const val BOTTOM = "bottom"
            const val LEFT = "left"
            const val RIGHT = "right"
            const val CENTER_VERTICAL = "center_vertical"
            const val FILL_VERTICAL = "fill_vertical"
            const val CENTER_HORIZONTAL = "center_horizontal"
            const val FILL_HORIZONTAL = "fill_horizontal"
            const val CENTER = "center"
            const val FILL = "fill"
            const val CLIP_VERTICAL = "clip_vertical"
            const val CLIP_HORIZONTAL = "clip_horizontal"
            const val START = "start"
            const val END = "end"
        }
    }

    /**
     * Same two strings as Orientation.
     */
    class ClipOrientation {
        companion object {
            const val HORIZONTAL = "horizontal"
            const val VERTICAL = "vertical"
        }
    }

    /**
     * ROUND holds the same string as StrokeLineJoin.ROUND, so round alone does not say whether a
     * cap or a join is meant.
     */
    class StrokeLineCap {
        companion object {
            const val BUTT = "butt"
            const val ROUND = "round"
            const val SQUARE = "square"
        }
    }

    /**
     * MITER and BEVEL are found only here, and ROUND is shared with StrokeLineCap.
     */
    class StrokeLineJoin {
        companion object {
            const val MITER = "miter"
            const val ROUND = "round"
            const val BEVEL = "bevel"
        }
    }

    /**
     * camelCase nonZero and evenOdd, so non_zero or even_odd would not match.
     */
    class FillType {
        companion object {
            const val NON_ZERO = "nonZero"
            const val EVEN_ODD = "evenOdd"
        }
    }

    /**
     * Only INFINITE is defined; a numeric count has no constant here.
     */
    class RepeatCount {
        companion object {
            const val INFINITE = "infinite"
        }
    }

    /**
     * REVERSE holds the same string as AnimationOrder.REVERSE.
     */
    class RepeatMode {
        companion object {
            const val RESTART = "restart"
            const val REVERSE = "reverse"
        }
    }

    /**
     * TOP and BOTTOM reuse the edge strings of Gravity, and NORMAL is the shared normal token.
     */
    class ZAdjustment {
        companion object {
            const val NORMAL = "normal"
            const val TOP = "top"
            const val BOTTOM = "bottom"
        }
    }

    /**
     * RANDOM is found only here, and NORMAL and REVERSE are shared with other groups.
     */
    class AnimationOrder {
        companion object {
            const val NORMAL = "normal"
            const val REVERSE = "reverse"
            const val RANDOM = "random"
        }
    }

    /**
     * Four snake_case tokens naming both ends, such as left_to_right, so leftToRight would not
     * match.
     */
    class Direction {
        companion object {
            const val LEFT_TO_RIGHT = "left_to_right"
            const val RIGHT_TO_LEFT = "right_to_left"
            const val TOP_TO_BOTTOM = "top_to_bottom"
            const val BOTTOM_TO_TOP = "bottom_to_top"
        }
    }

    /**
     * NONE is listed last here, unlike most groups; order has no effect, since each constant is
     * reached by its name.
     */
    class DirectionPriority {
        companion object {
            const val COLUMN = "column"
            const val ROW = "row"
            const val NONE = "none"
        }
    }

    /**
     * FADE_IN is a prefix of FADE_IN_OUT, so only an equality test separates fade_in from
     * fade_in_out.
     */
    class FadingMode {
        companion object {
            const val FADE_IN = "fade_in"
            const val FADE_OUT = "fade_out"
            const val FADE_IN_OUT = "fade_in_out"
        }
    }

    /**
     * Six edge tokens, including START and END beside the four fixed sides.
     */
    class SlideEdge {
        companion object {
            const val LEFT = "left"
            const val RIGHT = "right"
            const val TOP = "top"
            const val BOTTOM = "bottom"
            const val START = "start"
            const val END = "end"
        }
    }

    /**
     * snake_case mode_in and mode_out, so modeIn would not match.
     */
    class TransitionVisibilityMode {
        companion object {
            const val MODE_IN = "mode_in"
            const val MODE_OUT = "mode_out"
        }
    }

    /**
     * SEQUENTIAL holds sequential while Ordering.SEQUENTIALLY holds sequentially; together equals
     * both TOGETHER constants, but sequentially does not equal this group's SEQUENTIAL.
     */
    class TransitionOrdering {
        companion object {
            const val SEQUENTIAL = "sequential"
            const val TOGETHER = "together"
        }
    }

    /**
     * Four camelCase tokens ending in Type, so int alone would not match INT_TYPE.
     */
    class ValueType {
        companion object {
            const val INT_TYPE = "intType"
            const val FLOAT_TYPE = "floatType"
            const val COLOR_TYPE = "colorType"
            const val PATH_TYPE = "pathType"
        }
    }

    /**
     * Two tokens; see TransitionOrdering for how sequentially differs from sequential.
     */
    class Ordering {
        companion object {
            const val TOGETHER = "together"
            const val SEQUENTIALLY = "sequentially"
        }
    }

    /**
     * Four camelCase tokens; the two that begin with queryRewrite differ only after that prefix.
     */
    class SearchMode {
        companion object {
            const val QUERY_REWRITE_FROM_TEXT = "queryRewriteFromText"
            const val QUERY_REWRITE_FROM_DATA = "queryRewriteFromData"
            const val SHOW_SEARCH_LABEL_AS_BADGE = "showSearchLabelAsBadge"
            const val SHOW_SEARCH_ICON_AS_BADGE = "showSearchIconAsBadge"
        }
    }

    /**
     * Three camelCase tokens; none of them is shared with SearchMode.
     */
    class VoiceSearchMode {
        companion object {
            const val SHOW_VOICE_SEARCH_BUTTON = "showVoiceSearchButton"
            const val LAUNCH_WEB_SEARCH = "launchWebSearch"
            const val LAUNCH_RECOGNIZER = "launchRecognizer"
        }
    }

    /**
     * SYSTEM holds the same string as StreamType.SYSTEM.
     */
    class MenuCategory {
        companion object {
            const val CONTAINER = "container"
            const val SYSTEM = "system"
            const val SECONDARY = "secondary"
            const val ALTERNATIVE = "alternative"
        }
    }

    /**
     * NONE, ALL and SINGLE, all three shared with other groups.
     */
    class CheckableBehavior {
        companion object {
            const val NONE = "none"
            const val ALL = "all"
            const val SINGLE = "single"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode.
     */
    class IconTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * Upper-case tokens, so meta does not equal META under ==, though an equals check that ignores
     * case would match.
     */
    class AlphabeticModifiers {
        companion object {
            const val META = "META"
            const val CTRL = "CTRL"
            const val ALT = "ALT"
            const val SYM = "SYM"
            const val FUNCTION = "FUNCTION"
            const val SHIFT = "SHIFT"
        }
    }

    /**
     * Same six upper-case strings as AlphabeticModifiers, in the same order.
     */
    class NumericModifiers {
        companion object {
            const val META = "META"
            const val CTRL = "CTRL"
            const val ALT = "ALT"
            const val SYM = "SYM"
            const val FUNCTION = "FUNCTION"
            const val SHIFT = "SHIFT"
        }
    }

    /**
     * WITH_TEXT and COLLAPSE_ACTION_VIEW are camelCase, while NEVER and ALWAYS reuse strings from
     * OverScrollMode.
     */
    class ShowAsAction {
        companion object {
            const val NEVER = "never"
            const val IF_ROOM = "ifRoom"
            const val ALWAYS = "always"
            const val WITH_TEXT = "withText"
            const val COLLAPSE_ACTION_VIEW = "collapseActionView"
        }
    }

    /**
     * ALARM shares its string with StreamType.ALARM, and ALL with the other all constants.
     */
    class RingtoneType {
        companion object {
            const val RINGTONE = "ringtone"
            const val NOTIFICATION = "notification"
            const val ALARM = "alarm"
            const val ALL = "all"
        }
    }

    /**
     * Five stream tokens; ALARM and SYSTEM also appear in other groups.
     */
    class StreamType {
        companion object {
            const val VOICE = "voice"
            const val SYSTEM = "system"
            const val RING = "ring"
            const val MUSIC = "music"
            const val ALARM = "alarm"
        }
    }

    /**
     * Only TOP and BOTTOM; left and right have constants in KeyEdgeFlags instead.
     */
    class RowEdgeFlags {
        companion object {
            const val TOP = "top"
            const val BOTTOM = "bottom"
        }
    }

    /**
     * Only LEFT and RIGHT; top and bottom have constants in RowEdgeFlags instead.
     */
    class KeyEdgeFlags {
        companion object {
            const val LEFT = "left"
            const val RIGHT = "right"
        }
    }

    /**
     * Same three strings as Scrollbars.
     */
    class ResizeMode {
        companion object {
            const val NONE = "none"
            const val HORIZONTAL = "horizontal"
            const val VERTICAL = "vertical"
        }
    }

    /**
     * HOME_SCREEN is snake_case home_screen, while KEYGUARD and SEARCHBOX are single words.
     */
    class WidgetCategory {
        companion object {
            const val HOME_SCREEN = "home_screen"
            const val KEYGUARD = "keyguard"
            const val SEARCHBOX = "searchbox"
        }
    }

    /**
     * HIDE_FROM_PICKER is snake_case hide_from_picker.
     */
    class WidgetFeatures {
        companion object {
            const val RECONFIGURABLE = "reconfigurable"
            const val HIDE_FROM_PICKER = "hide_from_picker"
        }
    }

    /**
     * NONE plus two camelCase tokens, voiceTrigger and userIdentification.
     */
    class SearchKeyphraseRecognitionFlags {
        companion object {
            const val NONE = "none"
            const val VOICE_TRIGGER = "voiceTrigger"
            const val USER_IDENTIFICATION = "userIdentification"
        }
    }

    /**
     * LIST_MODE and TAB_MODE are camelCase listMode and tabMode.
     */
    class NavigationMode {
        companion object {
            const val NORMAL = "normal"
            const val LIST_MODE = "listMode"
            const val TAB_MODE = "tabMode"
        }
    }

    /**
     * NONE and six camelCase options; homeAsUp differs from showHome, so neither matches the
     * other.
     */
    class DisplayOptions {
        companion object {
            const val NONE = "none"
            const val USE_LOGO = "useLogo"
            const val SHOW_HOME = "showHome"
            const val HOME_AS_UP = "homeAsUp"
            const val SHOW_TITLE = "showTitle"
            const val SHOW_CUSTOM = "showCustom"
            const val DISABLE_HOME = "disableHome"
        }
    }

    /**
     * The six tint tokens again, identical to BackgroundTintMode, the last of the fourteen copies.
     */
    class TrackTintMode {
        companion object {
            const val SRC_OVER = "src_over"
            const val SRC_IN = "src_in"
            const val SRC_ATOP = "src_atop"
            const val ADD = "add"
            const val MULTIPLY = "multiply"
            const val SCREEN = "screen"
        }
    }

    /**
     * USER and LIVE_AUDIO; liveAudio is camelCase.
     */
    class MediaRouteTypes {
        companion object {
            const val USER = "user"
            const val LIVE_AUDIO = "liveAudio"
        }
    }

    /**
     * Eight tokens, NONE first; WIDGETS and WIDGET differ only by the trailing s, so a prefix test
     * for widget matches both.
     */
    class LayoutChildType {
        companion object {
            const val NONE = "none"
            const val WIDGETS = "widgets"
            const val WIDGET = "widget"
            const val SCRIM = "scrim"
            const val CHALLENGE = "challenge"
            const val USER_SWITCHER = "userSwitcher"
            const val PAGE_DELETE_DROP_TARGET = "pageDeleteDropTarget"
            const val EXPAND_CHALLENGE_HANDLE = "expandChallengeHandle"
        }
    }

    /**
     * BOTTOM is declared before TOP, reversing the order used in RowEdgeFlags; lookups by name
     * ignore this order.
     */
    class ButtonGravity {
        companion object {
            const val BOTTOM = "bottom"
            const val TOP = "top"
        }
    }

    /**
     * NORMAL and ITALIC share their strings with TextStyle and other groups.
     */
    class FontStyle {
        companion object {
            const val NORMAL = "normal"
            const val ITALIC = "italic"
        }
    }

    /**
     * Two camelCase tokens, surfaceView and textureView.
     */
    class ViewType {
        companion object {
            const val SURFACE_VIEW = "surfaceView"
            const val TEXTURE_VIEW = "textureView"
        }
    }

    /**
     * Same three strings as Visibility, with GONE before INVISIBLE.
     */
    class NotificationHeaderAppNameVisibility {
        companion object {
            const val VISIBLE = "visible"
            const val GONE = "gone"
            const val INVISIBLE = "invisible"
        }
    }

    /**
     * TEXT shares its string with InputType.TEXT and PointerIcon.TEXT, while AT and LINK are found
     * only here.
     */
    class SpanType {
        companion object {
            const val TEXT = "text"
            const val AT = "at"
            const val LINK = "link"
        }
    }

    /**
     * SELECT_SINGLE and SELECT_MULTIPLE are camelCase selectSingle and selectMultiple, distinct
     * from ChoiceMode's singleChoice and multipleChoice.
     */
    class SelectMode {
        companion object {
            const val SELECT_SINGLE = "selectSingle"
            const val SELECT_MULTIPLE = "selectMultiple"
        }
    }
}
