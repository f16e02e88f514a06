package com.tencent.wework.foundation.api.notification

/** A push message as the native core parses it (IApplication.parseMsgPushData). */
class NotificationInfo
