package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CustomerCgi;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The customer-service tools of the local core; answers come from the server through the core. */
public class CustomerServiceToolService extends NativeHandleHolder {
    public interface IPageGetPerformanceAuthListCallback {
        void onResult(int errCode, String errMsg, CustomerCgi.PageGetPerformanceAuthListRsp rsp);
    }

    /** The core's answer: the error code and message, and the serialized response. */
    public interface INativeCallback {
        void onResult(int errCode, String errMsg, byte[] data);
    }

    public CustomerServiceToolService(long handle) {
        mNativeHandle = handle;
    }

    /** The service of the current profile. */
    public static CustomerServiceToolService getService() {
        ServiceManager manager = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager();
        return new CustomerServiceToolService(nativeGetService(manager.getNativeHandle()));
    }

    /** Asks for one page of the performance-view rights; an unreadable answer comes as an empty response. */
    public void PageGetPerformanceAuthList(CustomerCgi.PageGetPerformanceAuthListReq req, IPageGetPerformanceAuthListCallback callback) {
        nativePageGetPerformanceAuthList(mNativeHandle, MessageNano.toByteArray(req), (errCode, errMsg, data) -> {
            CustomerCgi.PageGetPerformanceAuthListRsp rsp = new CustomerCgi.PageGetPerformanceAuthListRsp();
            try {
                if (data != null) {
                    MessageNano.mergeFrom(rsp, data);
                }
            } catch (InvalidProtocolBufferNanoException e) {
                rsp = new CustomerCgi.PageGetPerformanceAuthListRsp();
            }
            callback.onResult(errCode, errMsg, rsp);
        });
    }

    private static native long nativeGetService(long serviceManager);

    private native void nativePageGetPerformanceAuthList(long handle, byte[] req, INativeCallback callback);
}
