package unnamed

import android.os.Bundle
import com.tencent.mmkv.MMKV

/**
 * JS API "updateMomentsSetting": stores each value the page gives under its key in the moments
 * settings ([STORE_ID]) and answers ok; a call without values fails.
 */
class JsFuncUpdateMomentsSetting(api: JsApiHandler?) : JsApiBase(api, "updateMomentsSetting") {
    override fun run(handler: JsApiHandler?, callbackId: String?, paramsData: Bundle?) {
        if (paramsData == null || paramsData.isEmpty) {
            notifyFail(callbackId)
            return
        }
        val store = MMKV.mmkvWithID(STORE_ID)
        for (key in paramsData.keySet()) {
            @Suppress("DEPRECATION")
            store.E(key, paramsData.get(key).toString())
        }
        AppLogger.info(TAG, "updateMomentsSetting", paramsData.keySet())
        notifySuccess(callbackId, null)
    }

    companion object {
        private const val TAG = "JsFuncUpdateMomentsSetting"
        const val STORE_ID = "moments_setting"
    }
}
