package com.tencent.mm.plugin.appbrand.jsapi.extension

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandJsApiCtrl
import unnamed.zkb

/**
 * Built like JsApiStartMeeting, with handler class zkb and without a needUI override.
 */
class JsApiUpdateMomentsSetting : JsApiInMainProcessBase(zkb::class.java) {
  companion object {
    const val NAME = "qy__updateMomentsSetting"
    @JvmStatic
    val CTRL_INDEX = AppBrandJsApiCtrl.genCtrlIndex(
        JsApiUpdateMomentsSetting::class.java)
  }
}
