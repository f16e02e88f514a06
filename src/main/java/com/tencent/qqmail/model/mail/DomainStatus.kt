/*
 * Maps domain status codes 0 to 4 to constants; fromInt throws NoSuchElementException for any
 * other code.
 */
package com.tencent.qqmail.model.mail

enum class DomainStatus(val value: Int){
    NORMAL(0),
    VERIFING(0x1),
    NEEDVERIFY(2),
    NOTAPPROVED(3),
    APPROVEFAILED(4);
    companion object{
        fun fromInt(value: Int) = DomainStatus.values().first { it.value == value }
    }
}
