/*
 * Numbers four sendmail functions from 1 to 4. get maps a number back to its constant and returns
 * null for any other number, such as 0.
 */
package com.tencent.qqmail.xmail.datasource.net.model.send

enum class SendmailFunc(val value: Int) {
    KCOMMON(1),
    KDRAFT(2),
    KTIMING(3),
    KUPDATESENDTIME(4);

    companion object {
        fun get(value: Int): SendmailFunc? = when (value) {
            1 -> KCOMMON
            2 -> KDRAFT
            3 -> KTIMING
            4 -> KUPDATESENDTIME
            else -> null
        }
    }
}
