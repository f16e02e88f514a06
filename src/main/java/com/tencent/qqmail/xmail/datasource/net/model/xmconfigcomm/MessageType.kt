/*
 * Maps message-type integer codes to enum constants, where the codes run 0, 1, 2 and then jump to
 * 10.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmconfigcomm

enum class MessageType(val value: Int) {
    KMESSAGETYPEUNKNOWN(value=0),
    KTEXT(value=1),
    KIMAGEANDTEXT(value=2),
    KTEMPLATE(value=10);

    companion object {
        /**
         * get(10) gives KTEMPLATE, but get(3) through get(9) give null because no constant holds
         * those codes.
         */
        fun get(value: Int): MessageType? {
            return when (value) {
                0 -> MessageType.KMESSAGETYPEUNKNOWN
                1 -> MessageType.KTEXT
                2 -> MessageType.KIMAGEANDTEXT
                10 -> MessageType.KTEMPLATE
                else -> null
            }
        }
    }
}
