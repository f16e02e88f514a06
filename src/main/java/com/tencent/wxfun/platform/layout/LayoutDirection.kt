package com.tencent.wxfun.platform.layout

class LayoutDirection {
    companion object {
        /**
         * Horizontal layout direction of this view is from Left to Right.
         */
        const val LTR = 0

        /**
         * Horizontal layout direction of this view is from Right to Left.
         */
        const val RTL = 1

        /**
         * Horizontal layout direction of this view is inherited from its parent.
         */
        const val INHERIT = 2

        /**
         * Horizontal layout direction of this view is from deduced from the default language
         * script for the locale.
         */
        const val LOCALE = 3

        /**
         * Negative, so it never equals LTR, RTL, INHERIT or LOCALE.
         */
        const val UNDEFINED = -1
    }
}
