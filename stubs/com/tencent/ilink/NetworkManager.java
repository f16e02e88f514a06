// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. The requests of one app session: with no server to send them to, each request and
// upload completes at once with ERR_NO_SERVER.
package com.tencent.ilink;

import com.tencent.ilink.network.Proto.IlinkBypassMsgList;
import com.tencent.ilink.network.Proto.IlinkC2CDownloadResult;
import com.tencent.ilink.network.Proto.IlinkC2CUpload;
import com.tencent.ilink.network.Proto.IlinkC2CUploadResult;
import com.tencent.ilink.network.Proto.IlinkKvReportInfo;
import com.tencent.ilink.network.Proto.IlinkRequestInfo;
import com.tencent.ilink.network.Proto.IlinkSmcBaseInfo;

import java.util.concurrent.atomic.AtomicInteger;

public class NetworkManager {
    public static final int ERR_NO_SERVER = -1;

    public interface Callback {
        void onReceiveNotifyEvent(int taskId, byte[] data);

        void onRequestUploadLogEvent(byte[] data);

        void onSendRequestComplete(int taskId, int resultCode, byte[] rsp);

        void onAppSessionTimeoutEvent();

        void onReceiveAppMessageEvent(IlinkBypassMsgList msgList);

        void onReceiveSyncMessageEvent(int taskId, byte[] data);

        void onUpdatePushTokenComplete(int taskId, int errCode, byte[] pushToken, int pushType);

        void onC2CDownloadComplete(int taskId, IlinkC2CDownloadResult result);

        void onC2CDownloadProgress(int taskId, long position, long size);

        void onC2CUploadComplete(int taskId, IlinkC2CUploadResult result);

        void onC2CUploadProgress(int taskId, long position, long size);
    }

    private final AtomicInteger mTaskIds = new AtomicInteger();
    private volatile Callback mCallback;

    public int genTaskId() {
        return mTaskIds.incrementAndGet();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * In this stub onSendRequestComplete runs on the caller's thread before this method returns,
     * and is dropped when no callback is set (as after onDestroy), so that task gets no result;
     * the SDK reports completion after its server answers.
     */
    public void sendRequestAsync(int taskId, IlinkRequestInfo request) {
        Callback callback = mCallback;
        if (callback != null) {
            callback.onSendRequestComplete(taskId, ERR_NO_SERVER, new byte[0]);
        }
    }

    public void c2CUploadAsync(int taskId, IlinkC2CUpload upload) {
        Callback callback = mCallback;
        if (callback != null) {
            callback.onC2CUploadComplete(taskId, new IlinkC2CUploadResult(ERR_NO_SERVER));
        }
    }

    public void cancelTask(int taskId) {
    }

    public void cancelAllTask() {
    }

    public void writeKvData(IlinkKvReportInfo info) {
    }

    public void setSmcBaseInfo(IlinkSmcBaseInfo info) {
    }

    public void requestUploadLog(int startTime, int endTime) {
    }

    public void onDestroy() {
        mCallback = null;
    }
}
