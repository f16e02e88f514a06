/*
 * Holds Rooms page addresses as compile-time string constants, each placed directly below the page
 * path.
 */
package com.tencent.wemeet.sdk.appcommon.define

object RoomsMeetingSchemeDefine {
    const val SCHEME_ROOMS_MEETING_SETTING = "wemeet://page/rooms_meeting_setting"
    const val SCHEME_ROOMS_FUNCTION_GUIDE = "wemeet://page/rooms_function_guide"
    const val SCHEME_ROOMS_FUNCTION_INTRODUCED = "wemeet://page/rooms_function_introduced"
}
