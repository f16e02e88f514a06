/*
 * Routes mini-program service calls either to the SaaS-side AppBrandNativeService of the current
 * profile or to the locally inherited implementation. Only cgiInvoke makes a choice, using the
 * corp setting "chat_archive_miniapp_list". Every other override forwards to the SaaS service.
 * Each callback is wrapped in an adapter that drops results when the caller passed null. The SaaS
 * service is looked up again on every call, not cached.
 */
package com.tencent.weworklocal.foundation.logic;

import android.util.Log;

import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.nano.WwWeapp;
import com.tencent.weworklocal.foundation.callback.ICommonCallback;
import com.tencent.weworklocal.foundation.callback.IGetTrialPackCallback;
import com.tencent.weworklocal.foundation.callback.IUploadTrialPackCallback;

import org.jdeferred.Promise;

import unnamed.AppLogger;

public class AppBrandNativeServiceDispatcher extends AppBrandNativeService {
    private static final String TAG = "AppBrandNativeServiceDispacher";
    /**
     * Walks Application, profile manager, current profile and service manager on each call. Any
     * Throwable along that chain is caught, and null is returned instead.
     */
    private static com.tencent.wework.foundation.logic.AppBrandNativeService getSaasService() {
        com.tencent.wework.foundation.logic.AppBrandNativeService saasService = null;
        try {
            saasService = com.tencent.wework.foundation.logic.Application.getInstance()
                    .GetProfileManager()
                    .GetCurrentProfile()
                    .getServiceManager().GetAppBrandNativeService();
        } catch (Throwable e) {
        }
        return saasService;
    }

    public AppBrandNativeServiceDispatcher(long nativeHandle) {
        super(nativeHandle);
    }

    @Override
    public void cgiInvoke(boolean requestEncrypted, byte[] requestData, ICommonCallback callback, int cgicmdid, String weappid) {
        // Reads the comma-free-or-not corp string as-is; the test below is a plain substring
        // match. For example, with a list of "wxabc,wxdef", a weappid of "wxab" also routes to
        // SaaS.
        String management = Application.getInstance()
                .GetProfileManager()
                .GetCurrentProfile().GetCorpInfoStringValueByKey("chat_archive_miniapp_list");
        AppLogger.log(Log.INFO, TAG, "cgiInvoke cmd " + cgicmdid + ", appId " + weappid + ", chatArchiveMiniappList:" + management);
        if (management.contains(weappid)) {
            // The SaaS cgiInvoke takes no weappid, so the appId is not passed on. The lambda
            // adapts the SaaS callback to the local ICommonCallback, forwarding all four values
            // unchanged.
            getSaasService().cgiInvoke(requestEncrypted, requestData,
                    (code, response_encrypted, response_data, data) -> {
                        if (callback == null)
                            return;
                        callback.call(code, response_encrypted, response_data, data);
                    }, cgicmdid);
        } else {
            // 使用本地已实现的AppBrandNativeService
            super.cgiInvoke(requestEncrypted, requestData, callback, cgicmdid, weappid);
        }
    }

    @Override
    public void GetTrialPackForSaas(WwWeapp.XCXGetTrialPackReq req, IGetTrialPackCallback callback) {
        // Forwards to the SaaS GetTrialPack, whose name has no "ForSaas" suffix. The code and data
        // reach the caller untouched.
        getSaasService().GetTrialPack(req, (code, data) -> {
            if (callback == null)
                return;
            callback.onResult(code, data);
        });
    }

    @Override
    public void ShareTicket_GetShareKey(WwWeapp.WxaGetShareKeyReq req, ShareTicket_GetShareKeyCallback callback) {
        // Error code, error info and response are relayed as received from the SaaS service.
        getSaasService().ShareTicket_GetShareKey(req, (error_code, error_info, response) -> {
            if (callback == null)
                return;
            callback.onResult(error_code, error_info, response);
        });
    }

    @Override

    public void UploadTrialPackForSaas(WwWeapp.XCXUploadTrialPackReq request, IUploadTrialPackCallback callback) {
        // Mirrors GetTrialPackForSaas. The error code and response pass through unchanged, and a
        // null callback silently discards them.
        getSaasService().UploadTrialPack(request, (errorcode, response) -> {
            if (callback == null)
                return;
            callback.onResult(errorcode, response);
        });
    }


    @Override
    public Promise<WwOpenapi.LaunchMiniprogramRsp, CgiError, Void> VerifyLaunchMiniprogramInH5(WwOpenapi.LaunchMiniprogramReq request) {
        // Returns the SaaS promise itself, so the caller sees exactly its resolution or rejection.
        return getSaasService().VerifyLaunchMiniprogramInH5(request);
    }

    @Override
    public final void getDebugPackageForSaas(WwWeapp.XCXGetDebugPackReq request, AppBrandNativeService.IGetDebugPackCallback callback) {
        // The method is final, so subclasses cannot reroute it. The anonymous adapter maps each of
        // the three SaaS events, start, error and complete, onto the same-named local callback
        // method.
        getSaasService().getDebugPackage(request, new com.tencent.wework.foundation.logic.AppBrandNativeService.IGetDebugPackCallback() {
            @Override
            public void onStart() {
                if (callback == null)
                    return;
                callback.onStart();
            }

            @Override
            public void onError(int errorcode, String data) {
                if (callback == null)
                    return;
                callback.onError(errorcode, data);
            }

            @Override
            public void onComplete(WwWeapp.XCXGetDebugPackResp response) {
                if (callback == null)
                    return;
                callback.onComplete(response);
            }
        });
    }

}
