package unnamed;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/** Follows a SaaS sign-in check: who signs in, and the half sign-in that the server asks for. */
public interface SaasLoginListener {
    void delegateLogin(LoginSaasParm param, SaasLoginListener listener);

    void onNeedHalfLogin(int errorCode, int cookieType, String errorMsg, LoginSaasParm param);
}
