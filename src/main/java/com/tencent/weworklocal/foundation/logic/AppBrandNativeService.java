package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.nano.WwWeapp;
import com.tencent.weworklocal.foundation.callback.ICommonCallback;
import com.tencent.weworklocal.foundation.callback.IGetTrialPackCallback;
import com.tencent.weworklocal.foundation.callback.IUploadTrialPackCallback;

/**
 * The mini-app service of the local core. It works as the SaaS core's service; its calls also name
 * the mini app, and the ...ForSaas calls are the ones that AppBrandNativeServiceDispatcher sends to
 * the SaaS core.
 */
public class AppBrandNativeService extends com.tencent.wework.foundation.logic.AppBrandNativeService {
    public interface IGetDebugPackCallback {
        void onStart();

        void onError(int errorcode, String data);

        void onComplete(WwWeapp.XCXGetDebugPackResp response);
    }

    public AppBrandNativeService(long handle) {
        super(handle);
    }

    /** The request of mini app weappid, sent through the local core. */
    public void cgiInvoke(boolean requestEncrypted, byte[] requestData, ICommonCallback callback, int cgicmdid, String weappid) {
        cgiInvoke(requestEncrypted, requestData, callback, cgicmdid);
    }

    public void GetTrialPackForSaas(WwWeapp.XCXGetTrialPackReq req, IGetTrialPackCallback callback) {
        GetTrialPack(req, callback);
    }

    public void UploadTrialPackForSaas(WwWeapp.XCXUploadTrialPackReq request, IUploadTrialPackCallback callback) {
        UploadTrialPack(request, callback);
    }

    /** Events of the local core's download are handed on to callback. */
    public void getDebugPackageForSaas(WwWeapp.XCXGetDebugPackReq request, final IGetDebugPackCallback callback) {
        getDebugPackage(request, new com.tencent.wework.foundation.logic.AppBrandNativeService.IGetDebugPackCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onError(int errorcode, String data) {
                callback.onError(errorcode, data);
            }

            @Override
            public void onComplete(WwWeapp.XCXGetDebugPackResp response) {
                callback.onComplete(response);
            }
        });
    }
}
