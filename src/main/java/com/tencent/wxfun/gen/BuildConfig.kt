/*
 * Compile-time constants describing the framework build and whether view debugging is on.
 */
package com.tencent.wxfun.gen

object BuildConfig {
    const val FRAMEWORK_VERSION = "0.0.2"

    const val BUILD_BRANCH = "br_4_1_8_20230517"

    const val BUILD_TIME = "2023-6-5 9:49:27"

    const val FUN_VIEW_DEBUG = false;
}
