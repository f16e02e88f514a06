/*
 * Holds only the qy__updateCorpGroupChat name constant.
 */
package com.tencent.mm.plugin.appbrand.jsapi.extension

class JsApiUpdateCorpGroupChat {
  companion object {
    const val NAME = "qy__updateCorpGroupChat"
  }
}
