/*
 * Lists the string values used for the view-type extra-data entry.
 */
package com.tencent.wxfun.platform.data

object ViewExtraValueViewType {
    const val TEXT = "text"

    const val BUTTON = "botton"
}
