/*
 * Declares the notifications a live-streaming SDK sends back to the host app. These cover
 * authorization requests, login and logout results, stream lifecycle and RTMP state, encoder and
 * bitrate adjustments, camera switches, WebView events and Finder query results. The app registers
 * one implementation through IlinkLiveInterface.setCallback. Permission and activity requests
 * carry a requestCode that pairs them with the matching result methods on that interface.
 */
package com.tencent.ilinklive;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

public interface IlinkLiveCallback {
    //权限相关回调
    public void requireAuthorize(long appSessionIdent);

    //登录相关回调
    public void onLoginComplete(int result, int loginType, String failMsg);
    public void onAuthorizationExpiredEvent();
    public void onLogoutComplete();

    //推流相关回调
    public void onLiveStart();
    public void onLiveStop();
    public void onPublishStop();

    public void onLiveRtmpUrlUpdate(String rtmpUrl);
    public void onRtmpStateNotifyEvent(int event);

    public void onVideoEncodeAdjustEvent(String properties);
    public void onVideoBitrateAdjustEvent(int property);
    public void onRtmpReportDataEvent(String mapDict);
    public void onUploadLogComplete(int result);

    //相机控制相关回调
    public void onSwitchToFrontCamera();
    public void onSwitchToBackCamera();
    public void onSwitchToHardwareCamera();

    //webview 相关回调
    public void onRequestPermission(String[] permissions, int requestCode);
    /**
     * The app launches the intent and passes the outcome, with this same requestCode, to
     * IlinkLiveInterface.onReceiveActivityResult.
     */
    public void onStartActivityForResult(Intent intent, int requestCode);
    public void onWebViewPageStarted(WebView view, String url, Bitmap favicon);
    public void onWebViewPageFinished();
    public void onShouldInterceptRequest(WebView view, WebResourceRequest request);
    public void onRequestCloseWebView();
    public void onRequestHideWebView();

    //视频号评论区doc结构、视频号user主页返回json字符串回调
    public void onFinderGetCommentDetailComplete(long appSessionIdent, String commentDict);
    public void onFinderUserPageComplete(long appSessionIdent, String userPageDict);
}
