/*
 * Maps Int codes 1 to 6 to six folder kinds; because codes start at 1, each value is one more than
 * the constant's ordinal.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

enum class FolderType(val value: Int) {
    KSYSTEMFOLDER(1),
    KFEATURESFOLDER(2),
    KPERSONALFOLDER(3),
    KPOPFOLDER(4),
    KTAGFOLDER(5),
    KPERSONALROOTDIR(6),
    ;

    companion object {
        /**
         * Both get(0) and get(7) return null, as does any code outside 1..6.
         */
        fun get(value: Int):FolderType? {
            return when (value) {
                1 -> KSYSTEMFOLDER
                2 -> KFEATURESFOLDER
                3 -> KPERSONALFOLDER
                4 -> KPOPFOLDER
                5 -> KTAGFOLDER
                6 -> KPERSONALROOTDIR
                else -> {
                    null
                }
            }
        }
    }
}
