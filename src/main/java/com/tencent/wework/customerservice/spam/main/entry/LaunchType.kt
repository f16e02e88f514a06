package com.tencent.wework.customerservice.spam.main.entry

/** The entry that a spam-control screen is launched from; no entry is named here. */
enum class LaunchType
