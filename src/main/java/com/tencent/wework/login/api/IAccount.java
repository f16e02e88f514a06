package com.tencent.wework.login.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/** The logged-in account: its vid and its corp. */
@ImplApi(name = "unnamed.SafeTipsManager")
public interface IAccount extends IApi {
    long getVid();

    long getCurrentVid();

    long getCorpId();
}
