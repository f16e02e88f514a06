/*
 * Sends circle-membership checks for SaaS-only users to the SaaS-side CorpService with a converted
 * user model, and gives all other users the base answer.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;

public class CorpServiceDispatcher extends CorpService {
    public CorpServiceDispatcher(long nativeHandle) {
        super(nativeHandle);
    }

    @Override
    public boolean IsExistInCircle(User user) {
        if (user.isOnlySaasUser()) {
            return getSaasService().IsExistInCircle(ModelConverterUtil.convertToSaasModelUser(user));
        }
        return super.IsExistInCircle(user);
    }

    /**
     * Returns null if any step of the SaaS lookup throws.
     */
    private static com.tencent.wework.foundation.logic.CorpService getSaasService() {
        com.tencent.wework.foundation.logic.CorpService ret = null;
        try {
            ret = com.tencent.wework.foundation.logic.Application.getInstance()
                    .GetProfileManager().GetCurrentProfile().getServiceManager()
                    .GetCorpService();
        } catch (Throwable e) {
        }
        return ret;
    }
}
