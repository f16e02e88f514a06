/*
 * Implements IApplication by forwarding both calls to the local Application singleton and
 * returning its WtloginHelper and vid unchanged.
 */
package com.tencent.weworklocal.foundation.impl.logic

import com.tencent.wework.foundation.api.logic.IApplication
import com.tencent.weworklocal.foundation.logic.Application
import oicq.wlogin_sdk.request.WtloginHelper

class ApplicationApiImplLocal: IApplication {
    override fun GetWtloginHelper(): WtloginHelper {
        return Application.getInstance().GetWtloginHelper()
    }
    override fun getVid(): Long {
        return Application.getInstance().vid
    }
}
