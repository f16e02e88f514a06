/*
 * Keeps an in-memory, stack-like list of activity names: add appends to the end, remove drops the
 * newest matching entry, and lookups report the oldest position.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object PipActivityStackManager {
    private val activityList = mutableListOf<String>()

    /**
     * Returns the position of the first match, or -1 when the name was never added or has since
     * been removed.
     */
    fun getIndexByName(activityName: String): Int {
        return activityList.indexOf(activityName)
    }

    fun remove(activityName: String) {
        // Searching from the end means duplicates leave in reverse order of adding; an absent name
        // changes nothing and is only logged.
        val index = activityList.lastIndexOf(activityName)
        if (index != -1) {
            activityList.removeAt(index)
        } else {
            LoggerHolder.log(
                6, LogTag.DEFAULT.name, "this stack doesn't contain this element",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    fun add(activityName: String) {
        activityList.add(activityName)
    }
}
