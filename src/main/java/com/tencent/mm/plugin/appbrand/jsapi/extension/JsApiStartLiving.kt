/*
 * Holds only the name and log tag constants for qy__startLiving.
 */
package com.tencent.mm.plugin.appbrand.jsapi.extension

class JsApiStartLiving{
  companion object{
    const val NAME = "qy__startLiving"
    const val TAG = "JsApiStartLiving"
  }
}
