package com.tencent.weworklocal.foundation.callback;

/** The approval app list: success flag and serialized WorkflowCommapplist.CommAppListRsp. */
public interface IGetApplyListCallback {
    void onResult(boolean ok, byte[] rspData);
}
