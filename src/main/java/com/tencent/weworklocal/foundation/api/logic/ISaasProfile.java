/*
 * Declares the SaaS profile operations layered on IProfile: reading system config values and
 * refreshing or resetting corp info. Holder creates one ProfileApiImplSaas when the Holder class
 * is first initialised and returns that same object on every getInstance call.
 */
package com.tencent.weworklocal.foundation.api.logic;

import com.tencent.wework.foundation.api.logic.IProfile;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.weworklocal.foundation.impl.logic.ProfileApiImplSaas;

public interface ISaasProfile extends IProfile {

    String GetSystemInfoStringValueByKey(String key);

    WwAllconfig.systemconfig GetSystemInfo();

    Corpinfo.CorpConfig refreshCorpInfo();

    void resetCorpInfo();

    class Holder {
        private static final ProfileApiImplSaas INSTANCE = new ProfileApiImplSaas();

        public static ProfileApiImplSaas getInstance() {
            return INSTANCE;
        }
    }
}
