/*
 * Adapts a Runnable to IGetUserByIdCallback. It runs the Runnable on every result, whatever the
 * error code or user list.
 */
package com.tencent.wework.multitalk.controller.meeting.cloudmeeting.view

import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.model.User

class UserResultCallback : IGetUserByIdCallback {
    private val r: Runnable

    constructor(r: Runnable) {
        this.r = r
    }

    override fun onResult(errorCode: Int, users: Array<out User>?) {
        r.run()
    }

}
