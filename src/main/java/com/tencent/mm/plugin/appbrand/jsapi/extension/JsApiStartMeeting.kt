/*
 * Registers the qy__startMeeting JS API. JsApiInMainProcessBase is given JsFuncStartMeeting as the
 * handler class, and the control index is generated from this class.
 */
package com.tencent.mm.plugin.appbrand.jsapi.extension

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandJsApiCtrl
import com.tencent.wework.common.web.jsapi.JsFuncStartMeeting

class JsApiStartMeeting : JsApiInMainProcessBase(JsFuncStartMeeting::class.java) {
  companion object {
    const val NAME = "qy__startMeeting"
    const val TAG = "JsApiStartMeeting"
    @JvmStatic
    val CTRL_INDEX = AppBrandJsApiCtrl.genCtrlIndex(
        JsApiStartMeeting::class.java)
  }

  /**
   * Always tells the base class that this API needs UI.
   */
  override fun needUI(): Boolean {
    return true
  }
}
