/*
 * Names where a share permission comes from: creator, space, added list, or corporate internal,
 * external or allow/deny-list settings, each with an integer code 0 to 6.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

enum class ShareAuthFromType(val value: Int) {
    KAUTHFROMUNKNOWN(0),
    KAUTHFROMCREATER(1),
    KAUTHFROMSPACE(2),
    KAUTHFROMEXTRALIST(3), //用户单独添加内/外部协作权限
    KAUTHFROMCORPINTERNAL(4), // 继承自企业内部权限设置
    KAUTHFROMCORPEXTERNAL(5), // 继承自企业外部权限设置
    KAUTHFROMCORPEXTERNALLIST(6);// 继承自企业外部白名单/黑名单
    companion object {
        /**
         * get(4) gives KAUTHFROMCORPINTERNAL; any code above 6 or below 0 gives null.
         */
        fun get(value: Int): ShareAuthFromType? = when(value) {
            0 -> KAUTHFROMUNKNOWN
            1 -> KAUTHFROMCREATER
            2 -> KAUTHFROMSPACE
            3 -> KAUTHFROMEXTRALIST
            4 -> KAUTHFROMCORPINTERNAL
            5 -> KAUTHFROMCORPEXTERNAL
            6 -> KAUTHFROMCORPEXTERNALLIST
            else -> null
        }
    }
}
