/*
 * Provides an optional RobotUserConverter, so callers must handle null.
 */
package com.tencent.wxfun.business

import com.tencent.wxfun.business.resource.user.RobotUserConverter

interface IBusinessFactory {

    fun getRobotUserConverter(): RobotUserConverter?
}
