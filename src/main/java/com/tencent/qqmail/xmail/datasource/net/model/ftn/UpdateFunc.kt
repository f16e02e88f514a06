/*
 * Maps the integer codes 1 and 2 to two update kinds and back; get returns null for any other
 * code, e.g. get(3).
 */
package com.tencent.qqmail.xmail.datasource.net.model.ftn

enum class UpdateFunc(val value: Int) {
    KUPDATEFILESTATUS(1),
    KUPDATEUPLOADSIZE(2);

    companion object {
        fun get(value: Int): UpdateFunc? {
            return when(value) {
                1 -> KUPDATEFILESTATUS
                2 -> KUPDATEUPLOADSIZE
                else -> null
            }
        }
    }
}
