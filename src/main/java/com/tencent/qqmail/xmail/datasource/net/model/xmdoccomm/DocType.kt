/*
 * Maps integer document type codes to constants, and get turns a code back into its constant. For
 * example, get(1) gives KDOCEXCEL and get(7) gives null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdoccomm

enum class DocType(val value: Int) {
    KDOCWORD(0),
    KDOCEXCEL(1),
    KDOCCOLLECT(2),
    KMAILDOCWORD(3),
    KMAILDOCEXCEL(4);

    companion object {
        fun get(value: Int): DocType? {
            return when (value) {
                0 -> KDOCWORD
                1 -> KDOCEXCEL
                2 -> KDOCCOLLECT
                3 -> KMAILDOCWORD
                4 -> KMAILDOCEXCEL
                else -> null
            }
        }
    }
}
