/*
 * Links a vid to its business and platform type codes, sender and message ids, and optional
 * empty-area info.
 */
package com.tencent.wxfun.business

class FVBusinessInfo (
    var vid: Long,
    var businessType: Int = FVBusinessType.TYPE_DEFALT,
    var platformExt: Int = PlatformExtType.TYPE_DEFAULT
        ){
    var senderId:Long = 0L
    var msgId: Long = 0L
    var emptyInfo:EmptyInfo? = null
}
