/*
 * Defines a single inlined page-address constant for the quick record bottom bar.
 */
package com.tencent.wemeet.sdk.appcommon.define

object QuickRecordSchemeDefine {
    const val SCHEME_QUICK_RECORD_BOTTOM_BAR = "wemeet://page/quick_record/bottom_bar"
}
