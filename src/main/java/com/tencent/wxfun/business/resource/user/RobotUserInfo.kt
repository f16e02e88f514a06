/*
 * Holds a user's name, English name and avatar; userVid starts empty and is set separately.
 */
package com.tencent.wxfun.business.resource.user

open class RobotUserInfo(var name: String, var englishName: String, var avatar: String) {
    var userVid = ""
}
