/*
 * Holds a meeting's settings in mutable nullable fields, with numbers defaulting to 0 and id
 * arrays to null.
 */
package com.tencent.qqmail.calendar.data

/**
 * Generated equality compares the two arrays by reference.
 */
data class TxMeetingOption(
    var host_vid: Array<Long>? = null,
    var room_password: String? = "",
    var auto_record: Int? = 0,
    var enable_wait_room: Int? = 0,
    var enable_enter_before_host: Int? = 0,
    var enter_restraint: Int? = 0,
    var enable_water_mark: Int? = 0,
    var enable_enter_mute: Int? = 0,
    var remind: Int? = 0,
    var auto_mute_by_member_count_switch: Int? = 0,
    var water_mark_type: Int? = 0,
    var ring_users: Array<Long>? = null
)
