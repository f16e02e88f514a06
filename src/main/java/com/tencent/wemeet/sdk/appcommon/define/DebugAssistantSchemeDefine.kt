/*
 * Groups debug and developer-tool page addresses as compile-time string constants with a common
 * scheme-and-page prefix.
 */
package com.tencent.wemeet.sdk.appcommon.define

object DebugAssistantSchemeDefine {
    const val SCHEME_DEBUG = "wemeet://page/debug"
    const val SCHEME_NEW_DEBUG_SETTINGS = "wemeet://page/new_debug_settings"
    const val SCHEME_PERFORMANCE_MONITOR = "wemeet://page/performance_monitor"
    const val SCHEME_TAPD_BUGS_ENTRANCE = "wemeet://page/tapd_bugs_entrance"
    /**
     * The three nxui addresses differ only in their last segment, and dev-tools uses a hyphen
     * where the others here use underscores.
     */
    const val SCHEME_NXUI_GALLERY = "wemeet://page/nxui/gallery"
    const val SCHEME_NXUI_DEV_TOOLS = "wemeet://page/nxui/dev-tools"
    const val SCHEME_NXUI_VM_TEST = "wemeet://page/nxui/vm-test"
}
