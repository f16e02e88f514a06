/*
 * A named log tag, with one shared DEFAULT instance.
 */
package com.tencent.wemeet.sdk.util.log

class LogTag(val name: String) {
    companion object {
        @JvmField
        val DEFAULT = LogTag("WeMeet")
    }
}
