/*
 * Captures the type BaseResponse<AgentConfigData> as a runtime-readable Guava TypeToken subclass.
 */
package com.tencent.qqmail.account

import com.google.common.reflect.TypeToken
import com.tencent.qqmail.account.model.AgentConfigData
import com.tencent.qqmail.utilities.BaseResponse

class RefreshAgentConfigAndTipTypeToken : TypeToken<BaseResponse<AgentConfigData>>()
