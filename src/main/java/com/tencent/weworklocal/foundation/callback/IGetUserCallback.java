package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/** The user looked up by vid; errCode 0 is success. */
public interface IGetUserCallback {
    void onResult(int errCode, User user);
}
