/*
 * Wraps one native service handle for downloading and checking message files, and forwards each
 * instance call to native code along with that handle. A download starts from DownloadFile with a
 * serialized request, reports through the progress and result callbacks, and is found or stopped
 * through its local message id with QueryDownload and StopDownload. Calls that start, stop or
 * check file expiry require the main thread, while CheckFileStatus and QueryDownload do not. The
 * static methods return group limit keys and need no instance.
 */
package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.model.WeChatDownloadItem;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IProgressCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Files of messages from the chat app's users in the SaaS core, and the chat app's group limit keys. */
public class WechatMessageService extends NativeHandleHolder {
    public WechatMessageService(long handle) {
        // The handle comes from ServiceManager's nativeGetService call.
        mNativeHandle = handle;
    }

    public void CheckFileStatus(String localmsgid, String filekey, ICommonResultCallback cb) {
        // No thread check; the status arrives later through cb.
        nativeCheckFileStatus(mNativeHandle, localmsgid, filekey, cb);
    }

    public void StopDownload(String localmsgid) {
        Check.ensureInMainThread();
        // Uses the same local message id that QueryDownload looks up.
        nativeStopDownload(mNativeHandle, localmsgid);
    }

    /** downloadRequest is serialized pb. */
    public void DownloadFile(byte[] downloadRequest, IProgressCallback progressCallback, ICommonResultCallback commonResultCallback) {
        Check.ensureInMainThread();
        // Progress and the final result come through separate callbacks.
        nativeDownloadFile(mNativeHandle, downloadRequest, progressCallback, commonResultCallback);
    }

    public boolean LocalCheckFileStatusIsExpire(Message message) {
        Check.ensureInMainThread();
        // Returns at once but still requires the main thread.
        return nativeLocalCheckFileStatusIsExpire(mNativeHandle, message);
    }

    /** The running download of the message, or null. */
    public WeChatDownloadItem QueryDownload(String localMessageId) {
        // No thread check, so it can be polled from any thread.
        return nativeQueryDownload(mNativeHandle, localMessageId);
    }

    private native void nativeCheckFileStatus(long handle, String localmsgid, String filekey, ICommonResultCallback cb);

    private native void nativeStopDownload(long handle, String localmsgid);

    private native void nativeDownloadFile(long handle, byte[] downloadRequest, IProgressCallback progressCallback, ICommonResultCallback commonResultCallback);

    private native boolean nativeLocalCheckFileStatusIsExpire(long handle, Message message);

    private native WeChatDownloadItem nativeQueryDownload(long handle, String localMessageId);

    /**
     * These key getters are static, so they can be called before any service instance exists.
     */
    public static native String nativeGetWechatGroupCreateRoomLimitKey();

    public static native String nativeGetWechatGroupAddMemberOneTimeLimitKey();

    public static native String nativeGetWechatGroupMemberInvitationLimitKey();

    public static native String nativeGetWechatGroupMaxNumberOfMemberLimitKey();

    public static native String nativeGetWechatGroupCreatorModifyNameLimitKey();
}
