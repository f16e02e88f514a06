/*
 * Resolves a user's identity, preferring a vid over userId.
 */
package com.tencent.wxfun.business.resource.user

class UserInfo(var userId: String = "", var mUserVid: String = "", var info: RobotUserInfo?) {
    // 使用vid>userId
    fun getId(): String {
        return getUserVid().ifEmpty { null } ?: userId
    }

    fun getUserVid(): String {
        // An empty mUserVid falls back to info's userVid. With null info the result is "", so
        // getId returns userId.
        return mUserVid.ifEmpty { null } ?: info?.userVid ?: ""
    }
}
