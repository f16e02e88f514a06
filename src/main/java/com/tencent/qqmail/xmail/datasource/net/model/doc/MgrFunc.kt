/*
 * Names the function codes of a document-management request and turns a received Int code back
 * into its constant. Each constant keeps its wire code in value, and the numbering skips 5.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class MgrFunc(val value: Int) {
    KOLDREPLACESETTING(1), // 旧版本替换文档配置
    KOLDGENSHAREURL(2), // 旧版本生成分享链接
    KDOCADDTOLIST(3), // 添加到文档列表
    KGENSHAREURL(4), // 生成分享链接
    KGETFILEAUTH(6), // 获取文件权限
    KMODIFYAUTH(7), // 修改文件权限
    KSHAREBYMAIL(8), // 邮件分享
    KGETDOCMINACODE(9), // 获取文档的小程序码
    ;

    companion object {
        /**
         * Matches the code by hand rather than searching values(). Any code without a constant,
         * such as 5, 0 or a negative number, gives null instead of throwing.
         */
        operator fun get(value: Int): MgrFunc? {
            return when (value) {
                1 -> {
                    KOLDREPLACESETTING
                }
                2 -> {
                    KOLDGENSHAREURL
                }
                3 -> {
                    KDOCADDTOLIST
                }
                4 -> {
                    KGENSHAREURL
                }
                6 -> {
                    KGETFILEAUTH
                }
                7 -> {
                    KMODIFYAUTH
                }
                8 -> {
                    KSHAREBYMAIL
                }
                9 -> {
                    KGETDOCMINACODE
                }
                else -> {
                    null
                }
            }
        }
    }
}
