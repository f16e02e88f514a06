// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: what the host app allows a mini-program.
package com.tencent.mm.api;

public class AppProperty {
    public String appId;
    public Boolean showEntrance;
    public Boolean isSupportSendMsg;
}
