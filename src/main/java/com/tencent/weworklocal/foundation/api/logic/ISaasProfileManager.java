/*
 * Declares checks and refreshes of the current SaaS profile. Holder hands out one shared
 * ProfileManagerApiImplSaas, created when Holder is first initialised.
 */
package com.tencent.weworklocal.foundation.api.logic;

import com.tencent.weworklocal.foundation.impl.logic.ProfileManagerApiImplSaas;

public interface ISaasProfileManager {
    boolean checkCurrentProfileExist();

    void RefreshCurrentProfile();

    class Holder {
        private static final ProfileManagerApiImplSaas INSTANCE = new ProfileManagerApiImplSaas();

        public static ProfileManagerApiImplSaas getInstance() {
            return INSTANCE;
        }
    }
}
