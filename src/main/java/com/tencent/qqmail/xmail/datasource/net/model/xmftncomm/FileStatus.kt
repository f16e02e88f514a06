/*
 * Enumerates file states by integer code, and get turns a code back into its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmftncomm

enum class FileStatus(val value: Int) {
    KUPLOADING(0),
    KUPLOADSUC(1),
    KUPLOADFAIL(2),
    KEXPIRED(3),
    KDELETED(4);
    companion object {
        /**
         * Codes outside 0 to 4 give null, so callers must handle statuses they do not recognize.
         */
        fun get(value: Int): FileStatus?{
            return when(value) {
                0 -> KUPLOADING
                1 -> KUPLOADSUC
                2 -> KUPLOADFAIL
                3 -> KEXPIRED
                4 -> KDELETED
                else -> null
            }
        }
    }
}
