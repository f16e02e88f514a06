package com.tencent.wework.enterprise.api;

import com.tencent.wework.common.controller.ActivityParam;

/** The parameters that IEnterprise's screen of this name is started with. */
public class CalendarCustomRepeatSetting_Params extends ActivityParam {
}
