package com.tencent.wework.multitalk.controller.meeting

/** Why the host is chosen: to change it, or to hand it over when the host leaves. */
enum class MeetingChooseHostmanScene {
    CHANGE_HOST,
    CHANGE_HOST_EXIT
}
