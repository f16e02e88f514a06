/*
 * Integer constants for layout direction: left-to-right, right-to-left, inherit from the parent,
 * follow the locale, and -1 for undefined.
 */
package com.tencent.wxfun.data.common.platform

/**
 * 定义UI方向
 */
internal class LayoutDirection {

    companion object {

        /**
         * 左到右
         */
        const val LTR = 0

        /**
         * 右到左
         */
        const val RTL = 1

        /**
         * 未定义 / 未知
         */
        @Suppress("unused")
        const val UNDEFINED = -1

        /**
         * 继承自父布局的方向
         */
        const val INHERIT: Int = 2

        /**
         * 区域方向
         */
        const val LOCALE: Int = 3
    }

}
