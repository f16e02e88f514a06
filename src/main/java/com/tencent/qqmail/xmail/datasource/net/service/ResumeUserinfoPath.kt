/*
 * Supplies the fixed path string resume/userinfo as a no-argument function object.
 */
package com.tencent.qqmail.xmail.datasource.net.service

object ResumeUserinfoPath : () -> String {
    override fun invoke(): String = "resume/userinfo"
}
