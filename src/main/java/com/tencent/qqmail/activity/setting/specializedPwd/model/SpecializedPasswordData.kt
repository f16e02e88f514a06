/*
 * Holds the special-password status and its connection info, mapped by fastjson from JSON keys;
 * every field is nullable.
 */
package com.tencent.qqmail.activity.setting.specializedPwd.model

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 * 获取专用密码状态
 * @property openSpecailPwd 是否已开启专用密码
 * @property connectInfo 专用密码连接信息
 */
data class SpecializedPasswordData(
    @JSONField(name = "open_specail_pwd") val openSpecailPwd: Int?,
    @JSONField(name = "connect_info") val connectInfo: SpecializedPasswordConnectInfo?
) : Serializable {
    companion object {
        /**
         * Fixed Serializable version; keep it unchanged while the fields stay compatible.
         */
        private const val serialVersionUID: Long = 1
    }
}
