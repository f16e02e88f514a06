/*
 * Defines a mini-program JS API that reworks the caller's JSON share fields, passes the result as
 * a "jsData" string to an activity started through an IntentTransform, and maps that activity's
 * result code to a callback message. invoke replies "fail" at once if the data or page context is
 * missing. Otherwise the reply arrives later, from onActivityResultInClientProc, after the
 * activity finishes.
 */
package com.tencent.mm.plugin.appbrand.jsapi.extension

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.api.ActivityTransitionUtil
import com.tencent.mm.api.IntentTransform
import com.tencent.mm.plugin.appbrand.AppBrandService
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandAsyncJsApiCompat
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandJsApiCtrl
import com.tencent.mm.plugin.appbrand.jsapi.extension.share.JsApiShareAppParcelUtil
import org.json.JSONObject

class JsApiShareToTraineeChat : AppBrandAsyncJsApiCompat() {
  companion object {
    const val NAME = "qy__shareToTraineeChat"
    @JvmStatic
    val CTRL_INDEX = AppBrandJsApiCtrl.genCtrlIndex(
        JsApiShareToTraineeChat::class.java)

    const val TAG = "JsApiShareToTraineeChat"
  }

  override fun invoke(env: AppBrandService?, data: JSONObject?, callbackId: Int) {
    if (data == null || env == null) {
      // A null env leaves no way to send any callback, so the call just returns.
      env?.callback(callbackId, makeReturnJson("fail"))
      return
    }
    val activity = env.pageContext
    if (activity == null) {
      env.callback(callbackId, makeReturnJson("fail"))
      return
    }
    val title = data.optString("title")
    val imgUrl = data.optString("imgUrl")
    val page = data.optString("page")
    // Key order matters: pagePath, nickname and pkgType are written after fillShareMessageJson, so
    // they replace anything it stored under those keys.
    data.put("imageUrl", imgUrl)
    JsApiShareAppParcelUtil.fillShareMessageJson(env, data)
    data.put("pagePath", page)
    data.put("nickname", title)
    data.put("pkgType", 0)
    // The JSON is turned into a string only when the client-process activity is created. The
    // main-process hooks do no work beyond returning a new FutureReuslt.
    val intentTransform = object : IntentTransform() {
      override fun onCreateInClientProc(activity: Activity): Bundle {
        return Bundle().apply {
          putString("jsData", data.toString())
        }
      }

      override fun onCreateFutureResultInMainProc(
          activity: ActivityTransitionUtil, intent: Bundle):
          FutureReuslt {
        return FutureReuslt()
      }

      override fun onActivityResultInClientProc(
          requestCode: Int, resultCode: Int, data: Bundle?) {
        // Each result code gives exactly one reply: 0 gives "ok" with an empty map, 1000 gives
        // "cancel", 2 to 7 give specific failures (5 and 7 both give "fail invalid parameter"),
        // and any other code gives plain "fail".
        if (0 == resultCode) {
          val map = hashMapOf<Any?,Any?>()
          env.callback(callbackId, makeReturnJson("ok", map))
        }
        else if (1000 == resultCode) {
          env.callback(callbackId, makeReturnJson("cancel"))
        }
        else if (2 == resultCode) {
          env.callback(callbackId, makeReturnJson("fail no permission"))
        }
        else if (3 == resultCode) {
          env.callback(callbackId, makeReturnJson("fail member no permission"))
        }
        else if (4 == resultCode) {
          env.callback(callbackId, makeReturnJson("fail invalid template id"))
        }
        else if (5 == resultCode) {
          env.callback(callbackId, makeReturnJson("fail invalid parameter"))
        }
        else if (6 == resultCode) {
          env.callback(callbackId, makeReturnJson("fail exceed text content size"))
        }
        else if (7 == resultCode) {
          env.callback(callbackId, makeReturnJson("fail invalid parameter"))
        }
        else {
          env.callback(callbackId, makeReturnJson("fail"))
        }
      }

      override fun onActivityResultInMainProc(
          activity: ActivityTransitionUtil, futureReuslt: FutureReuslt, intent: Bundle) {
      }
    }
    intentTransform.startActivity(activity)
  }
}
