/*
 * Sets up the platform layer: registers the logger if one is given, hands the factory to the
 * shared PlatformFactory and sets the debug flag. Screen density is read only after init, so it
 * comes from the new factory.
 */
package com.tencent.wxfun.platform

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.api.IPlatformFactory
import com.tencent.wxfun.platform.utils.FunViewSizeConverter

class FunViewInitHelper {

    fun doInit(
        platformFactory: IPlatformFactory,
        logger: VLog.VLogInterface?,
        isDebug: Boolean = false
    ) {
        logger?.apply {
            VLog.registerLogger(logger)
        }
        PlatformFactory.getInstance()!!.apply {
            init(platformFactory)
            FunViewConfig.isDebug = isDebug
            FunViewSizeConverter.updateScreenDensity(screenDensity)
        }
    }
}
