/*
 * Gives list operation selectors the codes 3 through 8; the range does not start at zero or one.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class ListFunc(val value: Int) {
    KLISTMY(3),//获取"我的文档"列表
    KLISTRECENT(4),//获取"最近"列表
    KSEARCH(5),//搜索文档
    KLISTTEMPLATE(6),//获取模板列表
    KGETDOCPATHLIST(7),//获取文档所在的路径
    KGETUSERSPACELIST(8);//获取用户空间列表

    companion object {
        fun get(value: Int): ListFunc? {
            // Codes below 3 or above 8 fall through to null, so get(1) returns null.
            return when (value) {
                3 -> KLISTMY
                4 -> KLISTRECENT
                5 -> KSEARCH
                6 -> KLISTTEMPLATE
                7 -> KGETDOCPATHLIST
                8 -> KGETUSERSPACELIST
                else -> null
            }
        }
    }
}
