/*
 * Receives a lookup result: a map of RobotUserInfo, or a failure with no details.
 */
package com.tencent.wxfun.business.resource.user

interface RobotUserCallback {

    fun onUserLoadSuccess(userInfoMap: Map<String, RobotUserInfo>)

    fun onUserLoadFailed()
}
