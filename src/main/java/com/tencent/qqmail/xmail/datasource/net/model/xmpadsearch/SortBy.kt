/*
 * Pairs each sort order with the integer code it is sent as.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmpadsearch

public enum class SortBy(val value: Int) {
    ESORTBYSCORE(0),
    ESORTBYMTIME(1),
    ESORTBYCTIME(2);

    companion object {
        /**
         * Scans every constant, so get(2) returns ESORTBYCTIME; an unmatched code such as 3
         * returns null.
         */
        fun get(value: Int): SortBy? = values().find { it.value == value }
    }
}
