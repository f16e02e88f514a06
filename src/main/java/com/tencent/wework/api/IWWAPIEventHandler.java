package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

/** Receives the answers that the app sends back for a request. */
public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
