/*
 * Defines the read-mail function codes 1 to 3 as enum constants, each carrying its Int code in
 * value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.read

/**
 * [读取邮件内容] 功能类型
 */
enum class ReadmailFunc(val value: Int) {
    EM_APPFUNCTYPE_READ_NORMAL(1), // 普通读信
    EM_APPFUNCTYPE_READ_PREFETCH(2), // 预取
    EM_APPFUNCTYPE_READ_PREFETCH_READ(3); // 预取之后真正读取
    companion object {
        /**
         * A hand-written reverse lookup: any code outside 1..3 returns null, and a new constant
         * needs its own branch here as well.
         */
        fun get(value: Int): ReadmailFunc? {
            return when (value) {
                1 -> EM_APPFUNCTYPE_READ_NORMAL
                2 -> EM_APPFUNCTYPE_READ_PREFETCH
                3 -> EM_APPFUNCTYPE_READ_PREFETCH_READ
                else -> null
            }
        }
    }
}
