package com.tencent.wemeet.sdk.appcommon.define

/**
 * Holds video-effect page addresses as inlined string constants, most of them under the inmeeting
 * setting path.
 */
object MediaProcessSchemeDefine {
    const val SCHEME_BACKGROUND_BLUR = "wemeet://page/inmeeting/setting/backgroundblur"
    const val SCHEME_VIRTUALBG_PREVIEW = "wemeet://page/virtualbg_preview"
    const val SCHEME_VIDEO_BEAUTY_FACE_BEAUTY = "wemeet://page/inmeeting/setting/facebeauty"
    /**
     * Extends the face beauty address above with a _web suffix on the same final segment.
     */
    const val SCHEME_VIDEO_BEAUTY_FACE_BEAUTY_WEB = "wemeet://page/inmeeting/setting/facebeauty_web"
}
