/*
 * Holds a contact mute-check response, with isMute derived from an integer flag.
 */
package com.tencent.qqmail.activity.contacts.fragment.bean

import androidx.annotation.Keep

@Keep
data class ContactMuteData(
    val title: String? = "",
    val errcode: Int = -1,
    val errmsg: String? = "",
    val isAttendForAlias: Int
) {
    /**
     * Only the value 1 counts as muted; any other value, including -1, does not.
     */
    val isMute: Boolean
        get() = isAttendForAlias == 1
}
