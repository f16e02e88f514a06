/*
 * Maps integer business-type codes to enum constants and back. The codes are sparse, so a value
 * between listed codes, such as 3, has no constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmftncomm

enum class BizType(val value: Int) {
    KUNKNOWBIZ(0),
    KQQMAILHUB(2),
    KQYMAILDISK(5),
    KATTACHMENT(50),
    KRESUME(55),
    KQYMAILHUB(72);
    companion object {
        /**
         * Returns null for any code not listed, such as 1 or 60, instead of throwing.
         */
        fun get(value: Int): BizType?{
            return when(value) {
                0 -> KUNKNOWBIZ
                2 -> KQQMAILHUB
                5 -> KQYMAILDISK
                50 -> KATTACHMENT
                55 -> KRESUME
                72 -> KQYMAILHUB
                else -> null
            }
        }
    }
}
