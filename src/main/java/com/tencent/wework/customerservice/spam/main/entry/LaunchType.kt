package com.tencent.wework.customerservice.spam.main.entry

/** The entry that a spam-control screen is launched from; the first commit names no entries. */
enum class LaunchType
