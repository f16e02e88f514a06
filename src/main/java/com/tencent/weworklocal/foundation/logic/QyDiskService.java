/*
 * Forwards enterprise disk requests to the local core's native disk service through the handle
 * given at construction. The three file-security flags are read synchronously from native code on
 * each call, with no caching here. Fetching file info and getting a package share URL are
 * asynchronous: each calls Check.ensureInMainThread first, and the result arrives through its
 * nested callback with a state value.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The enterprise disk of the local core. */
public class QyDiskService extends NativeHandleHolder {
    public interface IFetchFileInfoCallback {
        void onResult(int state, String uiErrCode, QyDiskProto.FileInfoRsp rsp);
    }

    public interface IGetFilePackageShareUrlCallback {
        void onResult(int state, String res, String url, String remainTime);
    }

    public QyDiskService(long handle) {
        mNativeHandle = handle;
    }

    /**
     * Reaches this wrapper through the current Profile's ServiceManager, which keeps one instance
     * per service name.
     */
    public static QyDiskService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetQyDiskService();
    }

    public boolean IsFileSecurityEnable() {
        return nativeIsFileSecurityEnable(mNativeHandle);
    }

    public boolean IsFileSecurityDisableDownload() {
        return nativeIsFileSecurityDisableDownload(mNativeHandle);
    }

    public boolean IsFileSecurityDisableShare() {
        return nativeIsFileSecurityDisableShare(mNativeHandle);
    }

    /** func selects the kind of info asked for. */
    public void FetchFileInfo(String fileId, int func, IFetchFileInfoCallback callback) {
        Check.ensureInMainThread();
        // Nothing is returned here. fileId, func and callback go to native code as given, and
        // callback later receives a state, a UI error code string and a FileInfoRsp.
        nativeFetchFileInfo(mNativeHandle, fileId, func, callback);
    }

    public void GetFilePackageShareUrl(String fileId, String docId, IGetFilePackageShareUrlCallback callback) {
        Check.ensureInMainThread();
        nativeGetFilePackageShareUrl(mNativeHandle, fileId, docId, callback);
    }

    private native boolean nativeIsFileSecurityEnable(long handle);

    private native boolean nativeIsFileSecurityDisableDownload(long handle);

    private native boolean nativeIsFileSecurityDisableShare(long handle);

    private native void nativeFetchFileInfo(long handle, String fileId, int func, IFetchFileInfoCallback callback);

    private native void nativeGetFilePackageShareUrl(long handle, String fileId, String docId, IGetFilePackageShareUrlCallback callback);
}
