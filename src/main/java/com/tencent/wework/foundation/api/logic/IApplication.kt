package com.tencent.wework.foundation.api.logic

import oicq.wlogin_sdk.request.WtloginHelper

/** The logged-in application of the foundation layer, resolved through MK. */
interface IApplication {
    fun GetWtloginHelper(): WtloginHelper
    fun getVid(): Long
}
