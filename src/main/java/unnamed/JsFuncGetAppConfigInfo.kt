/*
 * Serves the wwapp.GetAppConfigInfo JS bridge call. Pages whose host is not portal.example get
 * notifyFail and nothing else. Allowed pages get a map of the corp id, server and app versions,
 * app type, a log id and a nested push_config map of notification settings. That map is converted
 * to JSON and returned under the "data" key through notifySuccess.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.jsapi.bridge.BridgeJsonUtil
import com.tencent.weworklocal.foundation.logic.Application

class JsFuncGetAppConfigInfo(api: JsApiHandler?) : JsApiBase(api, "wwapp.GetAppConfigInfo") {
    override fun run(handler: JsApiHandler?, callbackId: String?, paramsData: Bundle?) {
        AppLogger.info("JSFuncGetAppConfigInfo", "JSFuncGetAppConfigInfo run")
        // The host must match exactly, so subdomains are also refused.
        if ("portal.example" != Uri.parse(handler?.getHost()?.getUrl()).getHost()) {
            AppLogger.warn("JSFuncGetAppConfigInfo", "JSFuncGetAppConfigInfo 非法域名调用该jsapi")
            notifyFail(callbackId)
            return
        }
        val hashMap = HashMap<String?, Any?>()
        hashMap["corp_id"] = CorpSession.getInstance().currentCorpId.toString()
        hashMap["server_version"] = WwUtil.getServerVersion()
        // Joins the two version parts with a dot, so main 3 and sub 1 give "3.1".
        hashMap["app_version"] = WwUtil.getMainVersion().toString() + "." + WwUtil.getSubVersion()
        hashMap["app_type"] = if ((WwUtil.appTypeFlag)) 2 else 1
        hashMap["log_id"] =
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetAppReportService().getLogId()
        val hashMap2 = HashMap<String?, Any?>()
        hashMap2["new_msg_push"] = NoticeSettings.getInstance().rcvNewNotice
        // True only when both the user's detail setting and the corp's isShowAppmsgDetail are on.
        hashMap2["new_msg_detail"] =
            NoticeSettings.getInstance().showMsgDetail && Application.getInstance()
                .GetProfileManager().GetCurrentProfile().getCorpInfo().isShowAppmsgDetail
        val mobileNotice = NoticeSettings.getInstance().mobileNotice
        val i = -2
        val i2 = -1
        // Maps mobileNotice values: -2 gives 5, -1 gives 1, 300 gives 2, 600 gives 3, 900 gives 4,
        // and any other value gives 0.
        hashMap2["new_msg_tips_with_pc"] =
            if (mobileNotice != i) if (mobileNotice != i2) if (mobileNotice != 300) if (mobileNotice != 600) if (mobileNotice != 900) 0 else 4 else 3 else 2 else 1 else 5
        hashMap["push_config"] = hashMap2
        AppLogger.info("JSFuncGetAppConfigInfo", "JSFuncGetAppConfigInfo res: $hashMap")
        val hashMap3 = HashMap<String, Any>()
        // The nested push_config map is converted along with the outer map into one JSON value.
        hashMap3["data"] = BridgeJsonUtil.convertMapToJSON(hashMap)
        notifySuccess(callbackId, hashMap3)
    }

    companion object
}
