package com.tencent.wework.enterprisemgr.api;

import com.tencent.wework.common.controller.ActivityParam;

/** The parameters of the screen that sets who sees a corp app. */
public class EnterpriseAppManagerVisualRangeActivity_Param extends ActivityParam {
}
