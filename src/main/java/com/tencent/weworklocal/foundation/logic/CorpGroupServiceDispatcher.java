/*
 * Routes corporate-group queries between the local native service and the SaaS-side service of the
 * same name. Membership checks for users that are only SaaS users go to the SaaS service after the
 * user model is converted. Other users fall through to the native implementation, and both chain
 * operations go to the SaaS service.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;

public class CorpGroupServiceDispatcher extends CorpGroupService {
    public CorpGroupServiceDispatcher(long nativeHandle) {
        super(nativeHandle);
    }

    @Override
    public boolean IsExistInGroup(User user) {
        Check.ensureInMainThread();

        if (null == user) return false;

        if (user.isOnlySaasUser()) {
            return getSaasService().IsExistInGroup(ModelConverterUtil.convertToSaasModelUser(user));
        } else {
            return super.IsExistInGroup(user);
        }
    }

    @Override
    public boolean IsUserInChain(User user, ICommonBooleanCallback func) {
        // Only users with a SaaS part are checked; for others false is returned at once and func
        // is never called.
        if (user.hasSaasUser()) {
            return getSaasService().IsUserInChain(ModelConverterUtil.convertToSaasModelUser(user),
                    (is) -> {
                        if (func != null) {
                            func.onResult(is);
                        }
                    });
        }

        return false;
    }

    @Override
    public void PreloadUsersInChain(User[] user, ICommonBooleanCallback func) {
        getSaasService().PreloadUsersInChain(ModelConverterUtil.convertToSaasModelUserList(user),
                (success) -> {
                    if (func != null) {
                        func.onResult(success);
                    }
                });
    }

    /**
     * Returns null if any step of the SaaS lookup throws.
     */
    private static com.tencent.wework.foundation.logic.CorpGroupService getSaasService() {
        com.tencent.wework.foundation.logic.CorpGroupService ret = null;
        try {
            ret = com.tencent.wework.foundation.logic.Application.getInstance()
                    .GetProfileManager().GetCurrentProfile().getServiceManager()
                    .GetCorpGroupService();
        } catch (Throwable e) {
        }
        return ret;
    }
}
