/*
 * Three layout states of a view: none, in progress, finished.
 */
package com.tencent.wxfun.platform.data

enum class FunViewLayoutStatus {
    LAYOUT_NONE,
    LAYOUT_ING,
    LAYOUT_FINISH
}
