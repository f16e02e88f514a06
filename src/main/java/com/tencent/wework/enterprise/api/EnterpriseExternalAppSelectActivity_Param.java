package com.tencent.wework.enterprise.api;

import com.tencent.wework.common.controller.c_2;

/** The parameters that IEnterprise's screen of this name is started with. */
public class EnterpriseExternalAppSelectActivity_Param extends c_2 {
}
