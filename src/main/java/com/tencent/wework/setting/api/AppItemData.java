package com.tencent.wework.setting.api;

/** An app of the corp's workbench as the app screens open it. */
public class AppItemData {
    public int bussinessId;
    /** The app's web page, for h5 apps. */
    public String h5;
    public String contentUri;
    public long openId;
}
