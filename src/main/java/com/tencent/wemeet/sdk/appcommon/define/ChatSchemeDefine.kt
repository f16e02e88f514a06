/*
 * Collects chat-related page addresses as inlined string constants that share one scheme-and-page
 * prefix.
 */
package com.tencent.wemeet.sdk.appcommon.define

object ChatSchemeDefine {
    const val SCHEME_CHAT = "wemeet://page/inmeeting/chat"
    const val SCHEME_CHAT_FILE_PREVIEW = "wemeet://page/chat_file_preview"
    /**
     * A leading substring of the chat file download address below, which extends it by one more
     * path segment.
     */
    const val SCHEME_CHAT_RECORD = "wemeet://page/chatrecord"
    const val SCHEME_MODULE_BREAKOUT_ROOM_BROADCAST_IM = "wemeet://page/breakout_room/broadcast_im"
    const val SCHEME_CHAT_RECORD_FILE_DOWNLOAD = "wemeet://page/chatrecord/chat_file_download"
    const val SCHEME_EMOJI_BULLET = "wemeet://page/inmeeting/emoji_bullet"
    const val SCHEME_MEETING_CHAT_CONTROL = "wemeet://page/chat_control/webview"
    const val SCHEME_MEETING_CHAT_CONTROL_MANUAL_CHECK = "wemeet://page/chat_control/manual_check"
    const val SCHEME_MEETING_NOTICE = "wemeet://page/meeting_notice"
}
