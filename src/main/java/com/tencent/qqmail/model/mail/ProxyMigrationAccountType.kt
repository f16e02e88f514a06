/*
 * Maps account type codes 1 to 4 to constants; fromInt throws NoSuchElementException for other
 * codes, including 0.
 */
package com.tencent.qqmail.model.mail

enum class ProxyMigrationAccountType(val value: Int){
    BIZMAIL(0x1),
    QQMAIL(2),
    GMAIL(3),
    OTHERMAIL(4);
    companion object{
        fun fromInt(value: Int) = ProxyMigrationAccountType.values().first { it.value == value }
    }
}
