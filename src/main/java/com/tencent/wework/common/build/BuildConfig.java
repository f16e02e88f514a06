package com.tencent.wework.common.build;

/** Build switches of this app build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 1;
    public static final boolean ENABLE_LOGCAT = true;
    /** Set in builds whose native libraries are packed and loaded through SoLinker. */
    public static final boolean IS_SO_PRESS = false;
    public static final boolean BUILT_IN_VPN = false;
    public static final boolean BUILT_IN_VPN_FOR_SD = false;
    /** The chat app's app id of the mini-program container; empty in this build. */
    public static final String WXAPPID = "";
    /** Fallback RSA key when the corp gives none; empty in this build. */
    public static final String RSA_KEY = "";
    public static final boolean isRegularTest = false;
    /** "platform:enabled" for hardware-meeting builds, e.g. "box:true"; blank otherwise. */
    public static final String hardMeetPlatform = "";
    public static final String AndroidBoxVersion = VERSION_NAME;

    private BuildConfig() {
    }
}
