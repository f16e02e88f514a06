/*
 * Lists the integer codes 1 to 10 for filter operations and maps a raw code back to its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.setting

enum class FilterFunc(val value: Int) {
    KADDFILTER(0x01),

    KDELFILTER(0x02),

    KUPDATEFILTER(0x03),

    KUPDATEFLAG(0x04),

    KGETFILTER(0x05),

    KLISTFILTER(0x06),

    KMOVEFILTER(0x07),

    KDOFILTER(0x08),

    KADDANDDOFILTER(0x09),

    KDELFILTERANDRECOVER(0x0a);


    companion object {

        /**
         * Each branch is written by hand rather than derived from value, so a new constant needs
         * its own branch here. An unknown code such as 0 or 0x0b gives null, while 0x0a gives
         * KDELFILTERANDRECOVER.
         */
        fun get(value: Int): FilterFunc? {
            return when (value) {
                0x01 -> KADDFILTER
                0x02 -> KDELFILTER
                0x03 -> KUPDATEFILTER
                0x04 -> KUPDATEFLAG
                0x05 -> KGETFILTER
                0x06 -> KLISTFILTER
                0x07 -> KMOVEFILTER
                0x08 -> KDOFILTER
                0x09 -> KADDANDDOFILTER
                0x0a -> KDELFILTERANDRECOVER
                else -> null

            }
        }
    }

}
