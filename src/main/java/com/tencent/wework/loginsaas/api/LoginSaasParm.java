package com.tencent.wework.loginsaas.api;

/** One check of the SaaS sign-in: the scene asking, and the outcome the server gave. */
public class LoginSaasParm {
    public final int scene;
    public int errorCode;
    public int cookieType;
    public String errorMsg = "";

    public LoginSaasParm(int scene) {
        this.scene = scene;
    }
}
