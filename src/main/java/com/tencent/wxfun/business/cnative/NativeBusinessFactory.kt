/*
 * Hands out user converters bound to the channel handle given at construction, creating a new
 * converter on each call.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.business.IBusinessFactory
import com.tencent.wxfun.business.resource.user.RobotUserConverter

class NativeBusinessFactory(private val messageChannel: Long): IBusinessFactory {

    override fun getRobotUserConverter(): RobotUserConverter {
        return NativeRobotUserConverter(messageChannel)
    }
}
