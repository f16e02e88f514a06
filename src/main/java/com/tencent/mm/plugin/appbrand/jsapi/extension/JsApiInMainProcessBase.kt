package com.tencent.mm.plugin.appbrand.jsapi.extension

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.mm.ipcinvoker.IPCAsyncInvokeTask
import com.tencent.mm.ipcinvoker.IPCInvokeCallback
import com.tencent.mm.ipcinvoker.IPCInvoker
import com.tencent.mm.plugin.appbrand.AppBrandService
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandAsyncJsApiCompat
import com.tencent.mm.sdk.platformtools.MMApplicationContext
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject
import unnamed.JsApiBase
import unnamed.JsApiHandler

/**
 * A mini-program JS API served by one of the app's web JS functions in the main process. The
 * call's data travels there as a Bundle; the function runs there, on the main thread when
 * [needUI], and its "<name>:ok" or "<name>:fail" answer comes back as the API's errMsg ("ok",
 * "fail") together with the answer's data.
 */
abstract class JsApiInMainProcessBase(private val jsFuncClass: Class<out JsApiBase>) : AppBrandAsyncJsApiCompat() {

  open fun needUI(): Boolean = false

  override fun invoke(env: AppBrandService?, data: JSONObject?, callbackId: Int) {
    if (env == null) {
      return
    }
    val request = Bundle().apply {
      putString(KEY_FUNC, jsFuncClass.name)
      putString(KEY_DATA, (data ?: JSONObject()).toString())
      putBoolean(KEY_NEED_UI, needUI())
      putString(KEY_CALLBACK_ID, callbackId.toString())
    }
    IPCInvoker.invokeAsync(MMApplicationContext.getMainProcessName(), request, RunJsFuncTask::class.java) { result ->
      val answer = JSONObject(result.getString(KEY_DATA)!!)
      val values = answer.keys().asSequence().associateWith { answer.get(it) }
      env.callback(callbackId, makeReturnJson(result.getString(KEY_ERR_MSG), values))
    }
  }

  /** Runs in the main process: creates the JS function and hands its answer back. */
  class RunJsFuncTask : IPCAsyncInvokeTask<Bundle, Bundle> {
    override fun invoke(data: Bundle, callback: IPCInvokeCallback<Bundle>) {
      val handler = object : JsApiHandler {
        // A mini-program page has no web view in the main process.
        override fun getHost(): WebView? = null

        override fun onJsApiResult(callbackId: String?, errMsg: String, data: Map<String, Any>?) {
          callback.onCallback(Bundle().apply {
            putString(KEY_ERR_MSG, errMsg.substringAfter(':'))
            putString(KEY_DATA, JSONObject(data ?: emptyMap<String, Any>()).toString())
          })
        }
      }
      val run = Runnable {
        val func = Class.forName(data.getString(KEY_FUNC)!!, true, RunJsFuncTask::class.java.classLoader)
            .getConstructor(JsApiHandler::class.java).newInstance(handler) as JsApiBase
        func.run(handler, data.getString(KEY_CALLBACK_ID), toBundle(JSONObject(data.getString(KEY_DATA)!!)))
      }
      if (data.getBoolean(KEY_NEED_UI) && Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post(run)
      } else {
        run.run()
      }
    }
  }

  companion object {
    private const val KEY_FUNC = "js_func"
    private const val KEY_DATA = "data"
    private const val KEY_NEED_UI = "need_ui"
    private const val KEY_CALLBACK_ID = "callback_id"
    private const val KEY_ERR_MSG = "err_msg"

    /** The call's values as the web JS functions read them; nested objects and arrays as JSON text. */
    private fun toBundle(json: JSONObject): Bundle {
      val bundle = Bundle()
      for (key in json.keys()) {
        when (val value = json.get(key)) {
          is Boolean -> bundle.putBoolean(key, value)
          is Int -> bundle.putInt(key, value)
          is Long -> bundle.putLong(key, value)
          is Double -> bundle.putDouble(key, value)
          else -> bundle.putString(key, value.toString())
        }
      }
      return bundle
    }
  }
}
