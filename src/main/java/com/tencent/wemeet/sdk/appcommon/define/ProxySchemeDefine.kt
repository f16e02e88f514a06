/*
 * Holds network-proxy page addresses as inlined string constants, each placed directly below the
 * page path.
 */
package com.tencent.wemeet.sdk.appcommon.define

object ProxySchemeDefine {
    const val SCHEME_NETWORK_PROXY_MEETING_SETTING = "wemeet://page/network_proxy_setting"    // 预约页设置代理
    const val SCHEME_PROXY_VERIFY = "wemeet://page/proxy_verify"    // 会前设置代理验证信息
    const val SCHEME_MODULE_PROXY = "wemeet://page/proxy"    // 代理模块主屏
}
