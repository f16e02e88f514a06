/*
 * Pairs two function selectors with codes 1 and 2; get reverses the mapping and returns null for
 * any other integer.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class GetDocInfoFunc(val value: Int) {
    KUNKNOW(1),
    KGETDOCWWGROUPSPACE(2);

    companion object {
        fun get(value: Int): GetDocInfoFunc? {
            return when (value) {
                1 -> KUNKNOW
                2 -> KGETDOCWWGROUPSPACE
                else -> null
            }
        }
    }
}
