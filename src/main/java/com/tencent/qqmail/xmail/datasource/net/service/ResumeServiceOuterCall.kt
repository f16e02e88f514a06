/*
 * Function object that builds a ResumeApi through the given ResumeService's createService; every
 * invocation calls createService again.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ResumeService

class ResumeServiceOuterCall(
    private val outer: ResumeService
) : () -> ResumeService.ResumeApi {
    override fun invoke(): ResumeService.ResumeApi {
        return outer.createService(ResumeService.ResumeApi::class.java)
    }
}
