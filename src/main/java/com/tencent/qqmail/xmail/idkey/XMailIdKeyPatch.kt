package com.tencent.qqmail.xmail.idkey

/*
* 精灵补丁相关
* RECEIVE_PATCH_CONFIG 收到补丁配置cgi调用次数
* PATCH_SUCCESS PATCH成功次数
* PATCH_FAIL PATCH失败次数
* RECEIVE_PATCH_REVERT_CONFIG 下发回滚指令
* PATCH_CMD_REVERT 根据指令回滚的次数
* PATCH_REVERT_DELETE 清理已有补丁的次数
* PATCH_FAST_FAIL_HAPPEN  快速失败保护机制触发
* PATCH_JAVA_CRASH_LIMIT GUID实时标记触发java crash
* PATCH_NATIVE_CRASH_LIMIT GUID实时标记触发native crash
* PATCH_REVERT_ALL GUID实时标记触发全部回滚
* PATCH_HACK_SUCCESS usehackloader打开成功次数(注意是次数，每次加载补丁都会有)
*/
enum class XMailIdKeyPatch {
    /**
     * Counts patch config cgi calls, not applied patches.
     */
    RECEIVE_PATCH_CONFIG,
    PATCH_SUCCESS,
    PATCH_FAIL,
    RECEIVE_PATCH_REVERT_CONFIG,
    PATCH_CMD_REVERT,
    PATCH_REVERT_DELETE,
    PATCH_FAST_FAIL_HAPPEN,
    PATCH_JAVA_CRASH_LIMIT,
    PATCH_NATIVE_CRASH_LIMIT,
    PATCH_REVERT_ALL,
    /**
     * Added on every patch load, not once per patch, so each launch adds to it.
     */
    PATCH_HACK_SUCCESS
}
