/*
 * Names the three handle states (receive, success and error) with their wire codes 1, 2 and 3.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class PushConfigHandleState(val value: Int) {
    KPUSHCONFIGHANDLERECEIVE(1),
    KPUSHCONFIGHANDLESUCCESS(2),
    KPUSHCONFIGHANDLEERROR(3);

    companion object {
        /**
         * Returns null for any code other than 1 to 3 instead of throwing, so callers must handle
         * unknown values.
         */
        fun get(value: Int): PushConfigHandleState? = when (value) {
            1 -> KPUSHCONFIGHANDLERECEIVE
            2 -> KPUSHCONFIGHANDLESUCCESS
            3 -> KPUSHCONFIGHANDLEERROR
            else -> null
        }
    }
}
