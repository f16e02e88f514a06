package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.loginsaas.api.LoginSaasParm;

/**
 * The sign-in to the cloud (SaaS) service beside the corp's own server. Its session is proved by
 * the SaaS login server, which this build does not have: without a session a check reports that a
 * half sign-in is needed (error -1).
 */
public final class SaasLoginManager {
    private static final SaasLoginManager INSTANCE = new SaasLoginManager();

    public static SaasLoginManager getInstance() {
        return INSTANCE;
    }

    public static SaasLoginManager getSaasLoginManager() {
        return INSTANCE;
    }

    /** Signed in to the cloud service: it is open and an account is signed in. */
    public boolean isSaasLogin() {
        return WwUtil.c.i0() && SafeTipsManager.getInstance().isGrandLogin();
    }

    public void checkSaasLoginWithSence(Context context, int scene, SaasLoginListener listener) {
        LoginSaasParm param = new LoginSaasParm(scene);
        if (!isSaasLogin()) {
            param.errorCode = -1;
            param.errorMsg = "no saas session";
        }
        listener.delegateLogin(param, listener);
    }
}
