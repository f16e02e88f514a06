/*
 * Exposes the application singleton's vid and login helper through the IApplication interface,
 * reading from Application.getInstance() on every access so nothing is cached here.
 */
package com.tencent.wework.foundation.impl.logic

import com.tencent.wework.foundation.api.logic.IApplication
import com.tencent.wework.foundation.logic.Application
import oicq.wlogin_sdk.request.WtloginHelper

class ImplApiApplication : IApplication {
    override val vid: Long
        get() = Application.getInstance().vid

    override fun GetWtloginHelper(): WtloginHelper {
        val application = Application.getInstance()
        return application.GetWtloginHelper()
    }
}
