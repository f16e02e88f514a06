package unnamed;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/** What a SaasLoginListener does unless it handles the sign-in itself. */
public final class SaasLoginDefaults {
    private SaasLoginDefaults() {
    }

    /** Hands the check's outcome on as a half sign-in to the listener given, else to self. */
    public static void delegateLogin(SaasLoginListener self, LoginSaasParm param, SaasLoginListener listener) {
        SaasLoginListener target = listener != null ? listener : self;
        target.onNeedHalfLogin(param.errorCode, param.cookieType, param.errorMsg, param);
    }
}
