/*
 * Asks the channel for user details by user id or by vid. Both send the list in a
 * UserVIDListParcelable and adapt the caller's callback through NativeRobotUserCallback, which
 * delivers the result as an id-keyed map.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.business.cnative.parcel.UserVIDListParcelable
import com.tencent.wxfun.business.resource.user.RobotUserCallback
import com.tencent.wxfun.business.resource.user.RobotUserConverter
import com.tencent.wxfun.platform.message.MessageChannel

class NativeRobotUserConverter(messageChannel: Long) : RobotUserConverter {

    private val channel = MessageChannel(messageChannel)

    override fun getUserInfoByUserId(
        userIdList: List<String>,
        callback: RobotUserCallback
    ) {
        channel.callFunction("getUserInfoByUserId", UserVIDListParcelable(userIdList), NativeRobotUserCallback(callback))
    }

    override fun getUserInfoByVid(
        userVidList: List<String>,
        callback: RobotUserCallback
    ) {
        channel.callFunction("getUserInfoByVid", UserVIDListParcelable(userVidList), NativeRobotUserCallback(callback))
    }
}
