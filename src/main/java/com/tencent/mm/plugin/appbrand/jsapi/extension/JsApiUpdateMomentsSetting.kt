package com.tencent.mm.plugin.appbrand.jsapi.extension

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandJsApiCtrl
import unnamed.JsFuncUpdateMomentsSetting

/**
 * Built like JsApiStartMeeting, with handler class JsFuncUpdateMomentsSetting and without a needUI
 * override.
 */
class JsApiUpdateMomentsSetting : JsApiInMainProcessBase(JsFuncUpdateMomentsSetting::class.java) {
  companion object {
    const val NAME = "qy__updateMomentsSetting"
    @JvmStatic
    val CTRL_INDEX = AppBrandJsApiCtrl.genCtrlIndex(
        JsApiUpdateMomentsSetting::class.java)
  }
}
