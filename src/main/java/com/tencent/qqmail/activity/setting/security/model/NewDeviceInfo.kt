package com.tencent.qqmail.activity.setting.security.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A device or client that has logged in to a mail account (security settings' device list), as
 * the security database stores it: the device manager's NewdeviceInfo plus the account it
 * belongs to.
 */
@Entity(primaryKeys = ["accountId", "device_id"])
data class NewDeviceInfo(
    var accountId: Int = 0,
    var device_id: String = "",
    var device_name: String? = null,
    var client: String? = null,
    var client_version: String? = null,
    var client_city: String? = null,
    var client_ip: String? = null,
    var last_time: Long = 0,
    var os: String? = null,
    var os_version: String? = null,
    var is_checkout: Boolean = false,
    var type: Int = 0,
    var entrance: String? = null,
    @ColumnInfo(defaultValue = "0")
    var is_wework: Boolean = false,
    var app_name: String? = null,
)
