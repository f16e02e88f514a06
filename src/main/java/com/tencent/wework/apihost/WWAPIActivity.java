/*
 * Receives API requests, rebuilds the message from a provider bundle or the intent extras, and
 * either dispatches it or sends the user elsewhere. parseMessage decodes the bundle and, for a
 * WWBaseMessage that fails its argument check, retries once with a session key from WWAPIHelper.C.
 * onCreate drives the flow and, in one mode combination, calls jumpToTarget, which runs a
 * type-specific task at once or after an authorization recheck. The static
 * OpenDataUtils.decrytAESFail flag is shared state: it is reset before parsing and read by
 * onCreate right after.
 */
package com.tencent.wework.apihost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWBaseMessage;
import com.tencent.wework.api.model.WWMediaMessage;
import com.tencent.wework.api.model.WWSelectPrivilegedContact;
import com.tencent.wework.api.util.OpenDataUtils;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.AppLogger;
import unnamed.CallbackHolder;
import unnamed.DelayedRunner;
import unnamed.EnvChecker;
import unnamed.LoginLauncher;
import unnamed.NoticeSettings;
import unnamed.ResourceIds5;
import unnamed.SafeTipsManager;
import unnamed.SaasLoginManager;
import unnamed.ServiceFlags;
import unnamed.CorpSession;
import unnamed.Toaster;

public class WWAPIActivity extends Activity{
    private static final String TAG = "WWAPIActivity";
    
    
    /**
     * Returns null only when BaseMessage.parse gives null; a message that still fails its argument
     * check after the retry is returned anyway.
     */
    public final BaseMessage parseMessage(Bundle bundle){
        OpenDataUtils.decrytAESFail = false;
        WWAPIHelper.h0();
        BaseMessage msg = BaseMessage.parse(bundle);
        if(msg == null){
            OpenDataUtils.decrytAESFail = false;
            AppLogger.info(TAG, "parse null");
            return null;
        }
        if(!msg.checkArgs() && msg instanceof WWBaseMessage){
            WWBaseMessage wwMsg = (WWBaseMessage)msg;
            AppLogger.info(TAG, "parse try new sessionkey", wwMsg.appId, OpenDataUtils.decrytAESFail);
            String sessionKeyNew = WWAPIHelper.C(wwMsg.appId);
            if(TextUtils.isEmpty(sessionKeyNew)){
                AppLogger.info(TAG, "parse sessionKeyNew empty", wwMsg.appId);
                // With no new key, the flag from the first parse is kept, so onCreate can still
                // see a decrypt failure.
                return msg;
            }
            // The flag is cleared before re-reading so that only the second decode can set it;
            // fromBundle refills the same object using the new key.
            OpenDataUtils.decrytAESFail = false;
            wwMsg.setsKey(sessionKeyNew);
            wwMsg.fromBundle(bundle);
            // On both outcomes the flag left by fromBundle reaches the caller unchanged;
            // WWAPIHelper.i0 runs only when the new key makes the arguments valid.
            if(msg.checkArgs()){
                AppLogger.info(TAG, "parse new sessionkey work", wwMsg.appId, OpenDataUtils.decrytAESFail);
                WWAPIHelper.i0(wwMsg.appId);
            }else{
                AppLogger.info(TAG, "parse new sessionkey fail", wwMsg.appId, OpenDataUtils.decrytAESFail);
                return msg;
            }
        }else{
            // This branch is reached when the first check passes or when a failing message is not
            // a WWBaseMessage; either way, any decrypt failure recorded during parsing is dropped.
            OpenDataUtils.decrytAESFail = false;
            AppLogger.info(TAG, "parse other msg");
        }
        return msg;
    }
    
    
    /**
     * Any Throwable from the steps below is logged and the activity finishes, so a failed request
     * does not leave it open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WWAPIHelper.e = "";
        try {
            long dataId = getIntent().getLongExtra("data_id", -1);
            String pkg = getIntent().getStringExtra("data_pkg");
            AppLogger.log(Log.INFO, TAG, "id: " + dataId + ", pkg: " + pkg);
            Bundle bundle = getIntent().getExtras();
            // The provider bundle replaces the extras only when data_id is positive, data_pkg is
            // non-empty and the lookup is non-null; for example, a missing data_id defaults to -1
            // and the extras are used.
            if (dataId > 0 && !TextUtils.isEmpty(pkg)) {
                Bundle bundleFromProvider = OpenDataUtils.getBundle(this ,pkg, getPackageName(), dataId);
                if (bundleFromProvider != null) {
                    bundle = bundleFromProvider;
                }
            }
            String fileId = getIntent().getStringExtra("_wwfileobject_fileId");
            if(!TextUtils.isEmpty(fileId)){
                bundle.putString("_wwfileobject_fileId", fileId);
            }
            BaseMessage msg = parseMessage(bundle);
            if(msg == null) {
                finish();
                return;
            }
            // A decrypt failure left by parseMessage stops dispatch: the message goes to
            // WWAPIHelper.c0 with the intent from WWAPIHelper.D and code 630001, and then the
            // activity finishes.
            if(OpenDataUtils.decrytAESFail){
                Intent intentJump = WWAPIHelper.D(msg, getIntent());
                WWAPIHelper.c0(msg, intentJump, 630001, "");
                OpenDataUtils.decrytAESFail = false;
                finish();
                return;
            }
            AppLogger.info(TAG, "jump", msg.getClass().getSimpleName(), msg.appName, msg.appPkg, msg.sdkVername, msg.sdkVer);
            // Dispatch happens only when private mode is on without local deploy and both the
            // enterprise and personal checks pass; failing either check stores the intent in
            // SafeTipsManager and opens the enterprise view.
            if(EnvChecker.isPrivateMode() && !ServiceFlags.isLocalDeploy()) {
                if(!EnvChecker.isEnterpriseMode()){
                    SafeTipsManager.getSafeTipsManager().setsCurrent(getIntent());
                    CorpSession.get().jumpToEnterpriseView(WWAPIActivity.this, false);
                    finish();
                }else if(!EnvChecker.isPersonalMode()){
                    SafeTipsManager.getSafeTipsManager().setsCurrent(getIntent());
                    CorpSession.get().jumpToEnterpriseView(WWAPIActivity.this, false);
                    finish();
                }else{
                    SafeTipsManager.getSafeTipsManager().setsCurrent(null);
                    jumpToTarget(getIntent(), msg);
                }
            } else {
                // Outside that mode the request is not dispatched here: it finishes when
                // WWAPIHelper.n is true, or it stores the intent and starts the login activity.
                if (WWAPIHelper.n(msg)) {
                    AppLogger.info(TAG, "Is 3rd app login");
                    finish();
                    return;
                }
                SafeTipsManager.getSafeTipsManager().setsCurrent(getIntent());
                LoginLauncher.get().startLoginActivity_WeworkUtil(WWAPIActivity.this, true);
                finish();
            }
        } catch (Throwable e) {
            AppLogger.warn(TAG, "onCreate err: ", e);
            finish();
        }
    }

    /**
     * A null intent or message finishes at once. Otherwise the task runs now, runs after a
     * recheck, or is dropped, and every path that does not return early posts a finish 3000 ms
     * later.
     */
    public final void jumpToTarget(final Intent intent, final BaseMessage message) {
        AppLogger.log(Log.INFO, TAG, "jump, intent: " + intent + ", msg: " + message);
        if(intent == null){
            finish();
            return;
        }
        try {
            final BaseMessage msg = message;
            if(msg == null){
                finish();
                return;
            }
            // Only three message types are dispatched; any other type makes the task do nothing.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    if (msg instanceof WWMediaMessage) {
                        WWAPIHelper.N((WWMediaMessage) msg, intent);
                    } else if (msg instanceof WWAuthMessage.Req) {
                        WWAPIHelper.K(WWAPIActivity.this, (WWAuthMessage.Req) msg, intent);
                    } else if(msg instanceof WWSelectPrivilegedContact.Req){
                        WWAPIHelper.O(WWAPIActivity.this,(WWSelectPrivilegedContact.Req)msg, intent);
                    }
                }
            };



            // The check path is taken when WWAPIHelper.T is true or WWAPIHelper.r is false;
            // otherwise the task runs synchronously.
            if (WWAPIHelper.T(message)
                    || !WWAPIHelper.r(message, intent)) {
                AppLogger.info(TAG, "checkSSOAuth not permit ");
                // A false NetworkUtil.x() ends the request without a toast.
                if(!NetworkUtil.x()){
                    AppLogger.info(TAG, "no network");
                    finish();
                    return;
                }else if(WWAPIHelper.V(msg)){
                    AppLogger.info(TAG, "isTencentMeetingApp");
                    // Meeting-app requests are refused when the NoticeSettings switch is off, or,
                    // for auth requests, when WwUtil.c.i0() is false; each refusal shows a toast
                    // and finishes.
                    if (!NoticeSettings.get().tencentMeetingEnable()) {
                        AppLogger.info(TAG, "tencent meeting app but tencent meeting is enable");
                        Toaster.show(ResourceIds5.meeting_disabled_tip, Toast.LENGTH_SHORT);
                        finish();
                        return;
                    }else if(!WwUtil.c.i0()
                            && msg instanceof WWAuthMessage.Req) {
                        AppLogger.info(TAG, "tencent meeting but cloudService is not open");
                        Toaster.show(ResourceIds5.sso_not_permit_tip, Toast.LENGTH_SHORT);
                        finish();
                        return;
                    }else{
                        // Otherwise the SaaS login check with scene value 5 takes over, and
                        // SaasLoginCallback later runs the task or closes the activity.
                        SaasLoginManager.getSaasLoginManager().checkSaasLoginWithSence(WwUtil.h, 5,  new SaasLoginCallback(this, msg, intent, task));
                    }
                 
                }else{
                    // Unlike SaasLoginCallback, a failed recheck here finishes immediately rather
                    // than after one second.
                    WWAPIHelper.q(message, intent, new CallbackHolder.CommonCallback() {
                        @Override
                        public void commonCallback(int err, int subErr, int tryCount, String errMsg, Object value) {
                                if(!WWAPIHelper.r(message, intent)){
                                    AppLogger.info(TAG, "checkSSOAuth not permit---2 ");
                                    Toaster.show(ResourceIds5.sso_not_permit_tip, Toast.LENGTH_SHORT);
                                    finish();
                                }else{
                                    task.run();
                                }
                            }
                    });
                }

            } else {
                task.run();
            }
            AppLogger.warn(TAG, "ready finish 3s");
            // This is posted even while a callback is pending, so the activity closes after 3000
            // ms whether or not that callback has run.
            DelayedRunner.postDelayed(() ->
                    WWAPIActivity.this.finishActivity(), 3000);
        } catch (Throwable e2) {
            AppLogger.warn(TAG, "jump", e2);
            finish();
        }
    }

    private void finishActivity(){
        finish();
    }
}
