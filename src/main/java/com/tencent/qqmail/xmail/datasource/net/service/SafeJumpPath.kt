/*
 * Returns the path used as the @POST value of XmspamcheckApi.postSafeJump.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object SafeJumpPath : () -> String {
    override fun invoke(): String = "xmspamcheck/xmsafejump"
}
