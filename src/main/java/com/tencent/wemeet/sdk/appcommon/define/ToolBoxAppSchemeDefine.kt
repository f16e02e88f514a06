/*
 * Holds two compile-time route strings: the web_app page and the translucent_screen page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object ToolBoxAppSchemeDefine {
    const val SCHEME_MODULE_TOOL_BOX_APP =
        "wemeet://page/web_app"
    const val SCHEME_MODULE_TRANSLUCENT_SCREEN =
        "wemeet://page/translucent_screen"
}
