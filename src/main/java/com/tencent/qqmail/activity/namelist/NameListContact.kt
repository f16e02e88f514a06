package com.tencent.qqmail.activity.namelist

/**
 * An address on an account's block list (BLACK) or allow list (WHITE); the list type travels as
 * the enum's ordinal.
 */
data class NameListContact(val accountId: Int, val type: NameListContactType, val email: String, val nick: String?) {
    enum class NameListContactType {
        BLACK,
        WHITE,
    }
}
