/*
 * Sends a LanguageRequest to native code as serialized protobuf-nano bytes and parses the native
 * byte reply back into a LanguageResponse for the caller. A reply that fails to parse is not
 * thrown. Instead, the caller receives a built response with errorCode -1 and the parser's
 * message. Instances come from the current profile through getService.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LanguageCall;
import com.tencent.weworklocal.foundation.callback.ICommonDataCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import unnamed.Logger3;

public class LanguageCallService extends NativeHandleHolder {
    private static final String TAG = "PinCallService";

    public interface ILanguageResponseCallback {
        void onResult(LanguageCall.LanguageResponse response);
    }

    public LanguageCallService(long handle) {
        mNativeHandle = handle;
    }

    /**
     * Must be called on the main thread. The callback type comes from the other package's
     * LanguageCallService.
     */
    public void dispatchLanguageCall(LanguageCall.LanguageRequest request, final com.tencent.wework.foundation.logic.LanguageCallService.ILanguageResponseCallback callback) {
        Check.ensureInMainThread();

        nativeLanguageCall(MessageNano.toByteArray(request), new ICommonDataCallback() {
            @Override
            public void onResult(byte[] data) {
                try {
                    LanguageCall.LanguageResponse response =
                            LanguageCall.LanguageResponse.parseFrom(data);
                    callback.onResult(response);
                } catch (InvalidProtocolBufferNanoException e) {
                    // Keeps the caller's contract of one onResult per reply even on bad data; -1
                    // marks the failure.
                    LanguageCall.LanguageResponse response = new LanguageCall.LanguageResponse();
                    response.errorCode = -1;
                    response.errorMessage = e.getMessage();
                    callback.onResult(response);

                    Logger3.error(TAG, e);
                }
            }
        });
    }

    /**
     * Returns null when any step of the lookup throws, and the error is logged.
     */
    public static LanguageCallService getService() {
        LanguageCallService service = null;
        try {
            service = Application.getInstance().GetProfileManager().
                    GetCurrentProfile().getServiceManager().getLanguageCallService();
        } catch (Throwable e) {
            Logger3.error(TAG, "PinCallService.getService", e);
        }
        return service;
    }

    /**
     * Despite the name, this is a void method, not a constructor. Calling it replaces the stored
     * native handle.
     */
    public void LiteAppService(long handle) {
        mNativeHandle = handle;
    }

    @Override
    public void finalize() {
        mNativeHandle = 0;
    }

    /**
     * Takes no handle argument, unlike the stored mNativeHandle; the reply arrives through the
     * callback as serialized bytes.
     */
    public native void nativeLanguageCall(byte[] request, ICommonDataCallback callback);
}
