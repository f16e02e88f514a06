/*
 * Receives SaaS login events for a pending API message. Delegated logins go to SaasLoginDefaults.
 * A half-login request calls WWAPIHelper.q, and its callback rechecks WWAPIHelper.r before either
 * running the stored task or showing a not-permitted toast and closing the activity one second
 * later.
 */
package com.tencent.wework.apihost;

import android.content.Intent;
import android.widget.Toast;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.loginsaas.api.LoginSaasParm;

import unnamed.AppLogger;
import unnamed.CallbackHolder;
import unnamed.DelayedRunner;
import unnamed.ResourceIds5;
import unnamed.SaasLoginDefaults;
import unnamed.SaasLoginListener;
import unnamed.Toaster;

class SaasLoginCallback implements SaasLoginListener {

    final WWAPIActivity activity;
    final BaseMessage message;
    final Intent intent;
    /**
     * This is the dispatch task built by WWAPIActivity.jumpToTarget; it runs only when the recheck
     * passes.
     */
    final Runnable runnable;
    SaasLoginCallback(WWAPIActivity activity, BaseMessage msg, Intent intent, Runnable task){
        this.activity = activity;
        this.message = msg;
        this.intent = intent;
        this.runnable = task;
    }

    @Override
    public void delegateLogin(LoginSaasParm param, SaasLoginListener listener) {
        SaasLoginDefaults.delegateLogin(this, param, listener);
    }

    @Override
    public void onNeedHalfLogin(int errorCode, int cookieType, String errorMsg, LoginSaasParm param) {
        AppLogger.info("WWAPIActivity", "need saas half login, errorCode:", errorCode, "errorMsg:",errorMsg );
        WWAPIHelper.q(message, intent, new CallbackHolder.CommonCallback() {
            @Override
            public void commonCallback(int err, int subErr, int tryCount, String errMsg, Object value) {
                // The callback's error arguments are ignored; only this recheck decides the
                // outcome.
                if(!WWAPIHelper.r(message, intent)){
                    AppLogger.info("WWAPIActivity", "checkSSOAuth not permit---2 ");
                    Toaster.show(ResourceIds5.sso_not_permit_tip, Toast.LENGTH_SHORT);
                    // Closing waits 1000 ms, through the helper below, rather than happening at
                    // once.
                    DelayedRunner.postDelayed(() ->
                            finishActivity(), 1000);
                }else{
                    runnable.run();
                }
            }

            private void finishActivity(){
                activity.finish();
            }
        });
    }
}
