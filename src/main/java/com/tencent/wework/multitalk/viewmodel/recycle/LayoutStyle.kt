package com.tencent.wework.multitalk.viewmodel.recycle

/** How the call's member tiles are laid out: the meeting grid or one vertical column. */
enum class LayoutStyle {
    MEETING,
    LINEAR_V
}
