/*
 * Maps 0 to sending a mail and 1 to saving a draft; get returns null for other codes.
 */
package com.tencent.qqmail.xmail.datasource.net.model.groupmail

enum class SendMailFunc(val value: Int){
    KSENDMAIL(0),
    KSAVEDRAFT(1);

    companion object {
        fun get(value: Int): SendMailFunc? {
            return when(value) {
                0 -> KSENDMAIL
                1 -> KSAVEDRAFT
                else -> null
            }
        }
    }
}
