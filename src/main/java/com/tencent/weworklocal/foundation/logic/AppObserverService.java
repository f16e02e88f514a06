/*
 * Holds a process-wide singleton that exposes native hook and mock control, database inspection
 * and observer registration. Nearly every public method first asserts the main thread and then
 * calls its matching native method. The exception is execSql: with a non-null callback it skips
 * the thread check and converts the native byte-array results into protobuf messages.
 * getSaasService lazily obtains the SaaS counterpart service with the same double-checked locking
 * used for the local singleton.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.weworklocal.foundation.callback.GetHooksAndMocksCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringsCallback;
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.pb.WwAppObserver;
import com.tencent.weworklocal.foundation.observer.IAppLogObserver;
import com.tencent.weworklocal.foundation.observer.IReqRespObserver;
import com.tencent.weworklocal.foundation.observer.IWwDBLogObserver;

public class AppObserverService {
    private static final String TAG = "AppObserverService";
    /**
     * volatile makes the double-checked locking below publish a fully constructed instance to
     * other threads.
     */
    private static volatile AppObserverService appObserverService = null;
    private static volatile com.tencent.wework.foundation.logic.AppObserverService saasService = null;

    public static com.tencent.wework.foundation.logic.AppObserverService getSaasService() {
        Check.ensureInMainThread();

        // The outer check skips locking once the field is set. The inner re-check stops two
        // threads that both saw null from each fetching the service. Both singletons lock on the
        // same class object.
        if (saasService == null) {
            synchronized (AppObserverService.class) {
                if (saasService == null) {
                    // If the SaaS getService returns null, the field stays null and the next call
                    // tries again.
                    saasService = com.tencent.wework.foundation.logic.AppObserverService.getService();
                }
            }
        }
        return saasService;
    }

    public static AppObserverService getService() {
        Check.ensureInMainThread();
        if (appObserverService == null) {
            synchronized (AppObserverService.class) {
                if (appObserverService == null) {
                    appObserverService = new AppObserverService();
                }
            }
        }
        return appObserverService;
    }

    /**
     * Private, so getService is the only way an instance is created.
     */
    private AppObserverService() {

    }

    /**
     * The callback is handed straight to native code, with no null check or wrapping.
     */
    public void GetHooksAndMocks(GetHooksAndMocksCallback callback) {
        Check.ensureInMainThread();
        nativeGetHooksAndMocks(callback);
    }

    public boolean RecoverHook() {
        Check.ensureInMainThread();
        return nativeRecoverHook();
    }

    /**
     * The id and replacement string go to native code unchanged; the reply variant for responses
     * below takes the same pair.
     */
    public void ReplyHookReq(long reqId, String newHookRespStr) {
        Check.ensureInMainThread();
        nativeReplyHookReq(reqId, newHookRespStr);
    }

    public void ReplyHookResp(long respId, String newHookRespStr) {
        Check.ensureInMainThread();
        nativeReplyHookResp(respId, newHookRespStr);
    }

    /**
     * Enables or disables the hook for the given request id in native code.
     */
    public void SetHookReq(long reqId, boolean bEnable) {
        Check.ensureInMainThread();
        nativeSetHookReq(reqId,bEnable);
    }

    public void SetHookResp(long respId, boolean bEnable) {
        Check.ensureInMainThread();
        nativeSetHookResp(respId,bEnable);
    }

    public void execSql(final String dbFilePath, final String sql, final IExecSqlCallback callback) {
        // With no callback, the method only asserts the main thread and returns, so no SQL is
        // executed. With a callback, no thread check is made.
        if (callback == null) {
            Check.ensureInMainThread();
            return;
        }

        nativeExecSQL(dbFilePath, sql, new ITwoByteArrayCallback() {
            @Override
            public void onResult(int errorCode, String errorInfo, byte[] request, byte[] response) {
                try {
                    // Both byte arrays must parse. If either is invalid protobuf, the exception is
                    // caught and the callback is never invoked.
                    callback.onResult(WwAppObserver.StorageDBRequest.parseFrom(request),
                            WwAppObserver.StorageDBResponse.parseFrom(response));
                } catch (InvalidProtocolBufferNanoException e) {
                }
            }
        });
    }

    public void pullAllDbInfo(ICommonStringsCallback callback) {
        Check.ensureInMainThread();
        nativePullAllDbInfo(callback);
    }

    public void setAppLogObserver(AppLogInternalObserver mAppLogObserver) {
        Check.ensureInMainThread();
        nativeSetAppLogObserver(mAppLogObserver);
    }

    public void setReqRespObserver(ReqRespInternalObserver mReqRespObserver) {
        Check.ensureInMainThread();
        nativeSetReqRespObserver(mReqRespObserver);
    }

    public void setWwDBLogObserver(WwDBLogInternalObserver mWwDBLogObserver) {
        Check.ensureInMainThread();
        nativeSetWwDBLogObserver(mWwDBLogObserver);
    }


    /**
     * The native methods take no handle argument, unlike AppReportService, so any state they use
     * lives on the native side.
     */
    private native void nativeGetHooksAndMocks(GetHooksAndMocksCallback callback);

    private native boolean nativeRecoverHook();

    private native void nativeReplyHookReq(long reqId, String newHookRespStr);

    private native void nativeReplyHookResp(long reqId, String newHookRespStr);

    private native void nativeSetHookReq(long reqId, boolean bEnable);

    private native void nativeSetHookResp(long respId, boolean bEnable);

    private native void nativeExecSQL(String dbFilePath, String sql, ITwoByteArrayCallback callback);

    private native void nativePullAllDbInfo(ICommonStringsCallback callback);

    private native void nativeSetAppLogObserver(AppLogInternalObserver mAppLogObserver);

    private native void nativeSetReqRespObserver(ReqRespInternalObserver mReqRespObserver);

    private native void nativeSetWwDBLogObserver(WwDBLogInternalObserver mWwDBLogObserver);

    public interface IExecSqlCallback {
        void onResult(WwAppObserver.StorageDBRequest request, WwAppObserver.StorageDBResponse response);
    }

    /**
     * Each of these three abstract types combines NativeHandleHolder with one observer interface;
     * they are the types the set*Observer methods accept.
     */
    public static abstract class AppLogInternalObserver extends NativeHandleHolder implements IAppLogObserver {
    }

    public static abstract class ReqRespInternalObserver extends NativeHandleHolder implements IReqRespObserver {
    }

    public static abstract class WwDBLogInternalObserver extends NativeHandleHolder implements IWwDBLogObserver {
    }

}
