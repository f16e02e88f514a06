package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.tcntdoc2.proto.WeDocProto;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Online documents of the local core. */
public class TcntDocService2 extends NativeHandleHolder {
    public interface IDoc2HtmlCallback {
        void onResult(int stateCode, String errCode, WeDocProto.Doc2HtmlRsp rsp);
    }

    public TcntDocService2(long handle) {
        mNativeHandle = handle;
    }

    public static TcntDocService2 getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetTcntDocService2();
    }

    /** Converts the document docId to HTML. */
    public void ConvertDocToHtml(String docId, IDoc2HtmlCallback callback) {
        Check.ensureInMainThread();
        nativeConvertDocToHtml(mNativeHandle, docId, callback);
    }

    private native void nativeConvertDocToHtml(long handle, String docId, IDoc2HtmlCallback callback);
}
