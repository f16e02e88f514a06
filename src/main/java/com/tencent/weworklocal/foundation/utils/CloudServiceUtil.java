package com.tencent.weworklocal.foundation.utils;

import com.tencent.wework.common.utils.WwUtil;

/** Whether calls go to the SaaS (cloud) core as well as the local one. */
public final class CloudServiceUtil {
    private CloudServiceUtil() {
    }

    /** True when the corp's cloud service is open and a SaaS user is logged in. */
    public static boolean isCouldServiceOpenAndSaasHasLogin() {
        return WwUtil.c.i0() && com.tencent.wework.foundation.logic.Application.getInstance()
                .GetProfileManager().checkCurrentProfileExist();
    }
}
