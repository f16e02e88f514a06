/*
 * Holds compile-time route strings for screen sharing, annotation, cooperation, whiteboard and
 * picture-in-picture pages. They are inlined const values with no state or behaviour.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * 分享模块
 */
object ScreenShareSchemeDefine {
    const val SCHEME_SCREEN_SHARE_TOOLBAR = "wemeet://page/inmeeting/screen_share_toolbar"

    const val SCHEME_ANNOTATION = "wemeet://page/inmeeting/annotation"

    const val SCHEME_COOPERATION = "wemeet://page/inmeeting/cooperation"

    /**
     * SCHEME_COOPERATION is a string prefix of both this and the cooperation tip route.
     */
    const val SCHEME_COOPERATION_TOOLBAR = "wemeet://page/inmeeting/cooperation_toolbar"

    const val SCHEME_COOOPEATION_TIP = "wemeet://page/inmeeting/cooperation_tip"

    /**
     * 共享追踪辅助窗
     */
    const val SCHEME_SHARE_TRACKER = "wemeet://page/inmeeting/share_tracker"
    const val SCHEME_WINDOW_SHARE = "wemeet://page/inmeeting/window_share"
    const val SCHEME_WHITEBOARD = "wemeet://page/inmeeting/whiteboard"
    const val SCHEME_PICTURE_IN_PICTURE = "wemeet://page/inmeeting/picture_in_picture"
    /**
     * Unlike the other routes in this object, watermark is not under the inmeeting segment.
     */
    const val SCHEME_WATERMARK = "wemeet://page/watermark"
}
