/*
 * Implements every IlinkLiveCallback method with an empty body, so a subclass overrides only the
 * events it handles and all others are dropped without effect; the class keeps no state and
 * returns nothing to the caller.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.ilinklive.IlinkLiveCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

/** An IlinkLiveCallback that ignores every event; subclasses override those they handle. */
public class BaseIlinkLiveCallback implements IlinkLiveCallback {
    @Override
    public void requireAuthorize(long appSessionIdent) {
    }

    @Override
    public void onLoginComplete(int result, int loginType, String failMsg) {
    }

    @Override
    public void onAuthorizationExpiredEvent() {
    }

    @Override
    public void onLogoutComplete() {
    }

    @Override
    public void onLiveStart() {
    }

    @Override
    public void onLiveStop() {
    }

    @Override
    public void onPublishStop() {
    }

    /**
     * Only the url is passed; a subclass that needs the current RTMP url must override this and
     * keep it, since the base keeps nothing.
     */
    @Override
    public void onLiveRtmpUrlUpdate(String rtmpUrl) {
    }

    @Override
    public void onRtmpStateNotifyEvent(int event) {
    }

    @Override
    public void onVideoEncodeAdjustEvent(String properties) {
    }

    @Override
    public void onVideoBitrateAdjustEvent(int property) {
    }

    @Override
    public void onRtmpReportDataEvent(String mapDict) {
    }

    @Override
    public void onUploadLogComplete(int result) {
    }

    @Override
    public void onSwitchToFrontCamera() {
    }

    @Override
    public void onSwitchToBackCamera() {
    }

    @Override
    public void onSwitchToHardwareCamera() {
    }

    @Override
    public void onRequestPermission(String[] permissions, int requestCode) {
    }

    @Override
    public void onStartActivityForResult(Intent intent, int requestCode) {
    }

    /**
     * WebView here is the com.tencent.smtt.sdk class, not the android.webkit one, so an override
     * must take that type or it will not match this signature.
     */
    @Override
    public void onWebViewPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onWebViewPageFinished() {
    }

    /**
     * Returns void, so unlike a WebViewClient's shouldInterceptRequest it cannot substitute a
     * response; overriding it only observes the request.
     */
    @Override
    public void onShouldInterceptRequest(WebView view, WebResourceRequest request) {
    }

    @Override
    public void onRequestCloseWebView() {
    }

    @Override
    public void onRequestHideWebView() {
    }

    @Override
    public void onFinderGetCommentDetailComplete(long appSessionIdent, String commentDict) {
    }

    @Override
    public void onFinderUserPageComplete(long appSessionIdent, String userPageDict) {
    }
}
