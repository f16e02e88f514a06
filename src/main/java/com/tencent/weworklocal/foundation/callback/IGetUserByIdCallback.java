package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/** The users looked up by vid; errCode 0 is success. */
public interface IGetUserByIdCallback {
    void onResult(int errCode, User[] users);
}
