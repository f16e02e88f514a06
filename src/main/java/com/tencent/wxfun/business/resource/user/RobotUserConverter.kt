/*
 * Starts a user lookup by a list of user IDs or vids and reports the result through a
 * RobotUserCallback.
 */
package com.tencent.wxfun.business.resource.user

interface RobotUserConverter {

    fun getUserInfoByUserId(userIdList: List<String>, callback: RobotUserCallback)

    fun getUserInfoByVid(userVidList: List<String>, callback: RobotUserCallback)

}
