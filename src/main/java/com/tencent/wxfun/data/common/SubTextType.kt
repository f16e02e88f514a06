package com.tencent.wxfun.data.common

/** What a touched span of a text view holds. */
enum class SubTextType {
    TEXT, AT, AT_LONG, LINK, INTERACTION
}
