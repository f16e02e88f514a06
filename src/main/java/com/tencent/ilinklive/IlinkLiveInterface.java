/*
 * Declares the control surface a host app uses to drive a live-streaming SDK: lifecycle, login and
 * authorization, log upload, publishing, camera view binding, Finder queries and WebView loading.
 * The app registers an IlinkLiveCallback, initializes with initLive or initLiveWithDebug, and
 * later releases with uninitLive. In OUTSIDE_PUBLISH_MODE the app captures media itself and feeds
 * it through the send methods. Most requests here report their results asynchronously through the
 * matching callback methods.
 */
package com.tencent.ilinklive;

import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.nio.ByteBuffer;

public interface IlinkLiveInterface {

    /**
     * Value for the publishMode argument of initLive and initLiveWithDebug.
     */
    int INSIDE_PUBLISH_MODE = 0; //普通推流模式
    int OUTSIDE_PUBLISH_MODE = 1; //外部采集模式

    /**
     * callback
     */
    void setCallback(IlinkLiveCallback callback);

    /*************  初始化 ***************/
    /*
     * activity 监听回调
     */
    void onReceiveRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onReceiveActivityResult(int requestCode, int resultCode, Intent data);

    void appWillEnterForeground();

    void initLive(Context context,String ilinkAppId,String ilinkAppSecret,int publishSafe,int publishMode,
                  String uin,int authTimeout,long appSessionIdent);

    /**
     * Takes the same arguments as initLive.
     */
    void initLiveWithDebug(Context context,String ilinkAppId,String ilinkAppSecret,int publishSafe,int publishMode,
                                  String uin,int authTimeout,long appSessionIdent);

    /**
     * Counterpart to initLive and initLiveWithDebug.
     */
    void uninitLive();

    /*************  登录 ***************/
    /// 第三方登录
    void thirdAppLogin(byte[] ticketData);

    /// 返回session id
    long getIlinkAppSessionIdent();

    /// 鉴权完成后回传票据
    void authorizeFinish(long appSessionIdent, int errCode, byte[] ticketData);

    // 是否可以静默登录
    boolean canAutoLogin();

    // 收到requireAuthorize 回调后，静默鉴权，触发后 真实的登录流程会在 onLoginComplete 回调给app
    void autoLogin();

    // 是否已经登录
    boolean isLogined();

    /**
     * Completion is reported through IlinkLiveCallback.onLogoutComplete.
     */
    void logout();

    /**************  上传log ****************/
    void uploadLogfiles(int roomID, int uin);

    /************ 推流控制逻辑 *************/
    // 输出模式采集数据需要使用下面方法 发送到 ilinksdk内部
    void sendPCMAudioData(ByteBuffer pcmAudioData);
    void sendAACAudioData(ByteBuffer accAudioData);
    /**
     * isConfigData separates codec configuration data from ordinary frame data in the same buffer
     * parameter.
     */
    void sendH264VideoData(ByteBuffer h264VideoData, boolean isConfigData, long timestamp);
    /**
     * The buffer holds four bytes per pixel, so a 1280 by 720 frame occupies 1280 × 720 × 4 =
     * 3,686,400 bytes.
     */
    void sendRGBAVideoData(ByteBuffer rgbaVideoData, int srcVideoWidth, int srcVideoHeight, boolean needMirror, int degrees);
    /*
     * 初始化外部音视频相关的参数
     */
    void setAudioSampleRate(int sampleRate);
    // 外部视频采集模式码率动态调整，内部采集模式 sdk 内部已经进行了码率调整，这里设置外部采集模式 的初始码率（单位是Kbps），或者最大码率（如果设置了 码率自动调整）
    void setVideoMaxBitrate(int maxBitrate);

    /*
     * 修改 key=1210 相关设置
     * eg. [BEGIN]setExtraSetting:[[1210,"qos_strategy_setting", {"common_strategy":0,
     *  "interactive_strategy":0, "appsvr_report_interval":0,
     *  "set_video_maxbitrate":true,
     *  "enable_bitrate_adaptive":false,
     *  "enable_video_drop_frame":true,
     *  "video_mininterval_ms":2000,
     *  "video_maxinterval_ms":5000,
     *  "target_bytes_per_second":3333333,
     *  "level":5}]]
     */
    void setExtraSetting(String setting);

    void bindIlinkCameraView(IlinkCameraView renderView);
    /**
     * Counterpart to bindIlinkCameraView.
     */
    void unbindIlinkCameraView();

    /************ 消息收发相关逻辑 *************/
    void finderGetCommentDetail(long cmdId, String dataSession);
    /**
     * The result arrives through IlinkLiveCallback.onFinderUserPageComplete.
     */
    void finderUserPage(long cmdId, String exduserinfo);

    /************ webview加载登录页面逻辑 *************/
    void loadLiveWebView(WebView webView, String url);
}
