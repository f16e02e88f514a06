package unnamed;

import com.tencent.wework.api.temp.CompileFlag;

/** What this build and its session are: private deployment, a corp signed in, a user signed in. */
public final class EnvChecker {
    private EnvChecker() {
    }

    public static boolean isPrivateMode() {
        return CompileFlag.IS_LOCAL;
    }

    public static boolean isEnterpriseMode() {
        return CorpSession.get().getCurrentCorpId() != 0;
    }

    public static boolean isPersonalMode() {
        return SafeTipsManager.getInstance().isGrandLogin();
    }
}
