package com.tencent.wework.foundation.logic;

/** What the app hands the SaaS core at start (Application.initWeworkServiceEngine). */
public interface IWeworkServiceApi {
    int getDeviceType();
}
