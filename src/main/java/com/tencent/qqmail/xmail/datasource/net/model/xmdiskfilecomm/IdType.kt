/*
 * Enumerates identity kinds by integer code, numbered from 1 to 6.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

enum class IdType(val value: Int) {
    KUSER(1),
    KPARTY(2),
    KEXTERNALVID(3),
    KWECHATXID(4),
    KUINFORWX(5),
    KMAILUIN(6);
    companion object {
        /**
         * Codes outside 1 to 6, including 0, return null instead of a default constant.
         */
        fun get(value: Int): IdType? = when (value) {
            1 -> KUSER
            2 -> KPARTY
            3 -> KEXTERNALVID
            4 -> KWECHATXID
            5 -> KUINFORWX
            6 -> KMAILUIN
            else -> null
        }
    }
}
