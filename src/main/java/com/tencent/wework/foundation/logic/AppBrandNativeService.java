/*
 * Bridges mini-app requests from Java to the native core object identified by mNativeHandle. Each
 * public call serializes its nano request with MessageNano.toByteArray and passes the handle, the
 * bytes and a callback to a private native method. Results come back through the callback
 * interfaces declared here or imported. VerifyLaunchMiniprogramInH5 instead adapts its byte
 * callback to a jdeferred Promise, so callers chain done and fail handlers rather than
 * implementing a callback.
 */
package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.nano.WwWeapp;
import com.tencent.weworklocal.foundation.callback.ICommonCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetTrialPackCallback;
import com.tencent.weworklocal.foundation.callback.IUploadTrialPackCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

/**
 * The mini-app (app brand) service of the SaaS core: server calls of mini apps, trial and debug
 * packages, share keys and the launch check of web pages. Requests cross as serialized pb.
 */
public class AppBrandNativeService extends NativeHandleHolder {
    /**
     * Receives the share-key answer as an error code, error info and the raw response bytes, which
     * the caller must parse itself.
     */
    public interface ShareTicket_GetShareKeyCallback {
        void onResult(int error_code, String error_info, byte[] response);
    }

    /**
     * Unlike the share-key callback, onComplete here receives an already typed
     * XCXGetDebugPackResp, while failures arrive through onError as a code and a string.
     */
    public interface IGetDebugPackCallback {
        void onStart();

        void onError(int errorcode, String data);

        void onComplete(WwWeapp.XCXGetDebugPackResp response);
    }

    /**
     * The handle is kept in NativeHandleHolder's mNativeHandle and passed as the first argument of
     * every instance native call below.
     */
    public AppBrandNativeService(long handle) {
        mNativeHandle = handle;
    }

    /** Sends a mini app's server request with command cgicmdid. */
    public void cgiInvoke(boolean requestEncrypted, byte[] requestData, ICommonCallback callback, int cgicmdid) {
        // Asserts the main thread before anything reaches the core; requestData is handed over
        // unchanged, with no serialization here.
        Check.ensureInMainThread();
        nativeCgiInvoke(mNativeHandle, requestEncrypted, requestData, callback, cgicmdid);
    }

    public void GetTrialPack(WwWeapp.XCXGetTrialPackReq req, IGetTrialPackCallback callback) {
        Check.ensureInMainThread();
        // The request is serialized before the native call, so a null req fails inside toByteArray
        // and the core is never reached.
        nativeGetTrialPack(mNativeHandle, MessageNano.toByteArray(req), callback);
    }

    public void UploadTrialPack(WwWeapp.XCXUploadTrialPackReq req, IUploadTrialPackCallback callback) {
        Check.ensureInMainThread();
        nativeUploadTrialPack(mNativeHandle, MessageNano.toByteArray(req), callback);
    }

    public void ShareTicket_GetShareKey(WwWeapp.WxaGetShareKeyReq req, ShareTicket_GetShareKeyCallback callback) {
        Check.ensureInMainThread();
        nativeShareTicketGetShareKey(mNativeHandle, MessageNano.toByteArray(req), callback);
    }

    public void getDebugPackage(WwWeapp.XCXGetDebugPackReq req, IGetDebugPackCallback callback) {
        Check.ensureInMainThread();
        nativeGetDebugPackage(mNativeHandle, MessageNano.toByteArray(req), callback);
    }

    /**
     * Asks the server whether a web page may launch the mini program. Resolves with the answer;
     * rejects with the server's error code, or -1 when the answer cannot be read.
     */
    public Promise<WwOpenapi.LaunchMiniprogramRsp, CgiError, Void> VerifyLaunchMiniprogramInH5(WwOpenapi.LaunchMiniprogramReq request) {
        // The deferred is completed only from the core's callback, while its promise is returned
        // at once.
        final DeferredObject<WwOpenapi.LaunchMiniprogramRsp, CgiError, Void> deferred = new DeferredObject<>();
        nativeVerifyLaunchMiniprogramInH5(mNativeHandle, MessageNano.toByteArray(request), new ICommonResultDataCallback() {
            @Override
            public void onResult(int errorCode, byte[] data) {
                // A nonzero code rejects with an empty message and leaves data unread; for
                // example, code 5 becomes CgiError{errcode=5, errmsg=}.
                if (errorCode != 0) {
                    deferred.reject(CgiError.makeExcept(errorCode, ""));
                    return;
                }
                try {
                    // Parses into a fresh response; zero-length data resolves with a response
                    // whose fields all hold defaults.
                    deferred.resolve(MessageNano.mergeFrom(new WwOpenapi.LaunchMiniprogramRsp(), data));
                } catch (InvalidProtocolBufferNanoException e) {
                    // -1 marks a local parse failure, carrying the parser's message as errmsg, as
                    // opposed to a code returned by the server.
                    deferred.reject(CgiError.makeExcept(-1, e.getMessage()));
                }
            }
        });
        // Handed out typed as Promise, so callers attach handlers instead of completing it.
        return deferred.promise();
    }

    /**
     * Each native call takes the handle first; the core answers through the callback object passed
     * with it.
     */
    private native void nativeCgiInvoke(long handle, boolean requestEncrypted, byte[] requestData, ICommonCallback callback, int cgicmdid);

    private native void nativeGetTrialPack(long handle, byte[] req, IGetTrialPackCallback callback);

    private native void nativeUploadTrialPack(long handle, byte[] req, IUploadTrialPackCallback callback);

    private native void nativeShareTicketGetShareKey(long handle, byte[] req, ShareTicket_GetShareKeyCallback callback);

    private native void nativeGetDebugPackage(long handle, byte[] req, IGetDebugPackCallback callback);

    private native void nativeVerifyLaunchMiniprogramInH5(long handle, byte[] req, ICommonResultDataCallback callback);
}
