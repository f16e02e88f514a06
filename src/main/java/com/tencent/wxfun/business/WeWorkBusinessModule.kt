/*
 * Performs one-time setup of the robot business layer and passes interceptor registration on to
 * InterceptorManager. init stores the user converter taken from the factory and runs native
 * preparation only on platforms in prepareNativeInitSet. It then registers DSL tree providers, a
 * refresh handler, per-platform resource values, the text-size interceptor and the XML extensions.
 * The initialized flag makes every later init call return immediately, and LifeCycle is notified
 * only after that flag is set.
 */
package com.tencent.wxfun.business

import com.tencent.wxfun.business.configuration.FontLevelConfiguration
import com.tencent.wxfun.business.json.JsonDSLTreeProvider
import com.tencent.wxfun.business.nondsl.RobotNonDSLTreeProvider
import com.tencent.wxfun.business.provider.RobotTemplateDSLTreeProvider
import com.tencent.wxfun.business.resource.user.RobotUserConverter
import com.tencent.wxfun.business.resource.value.Values
import com.tencent.wxfun.business.xmlExtend.XmlExtendModule
import com.tencent.wxfun.data.cnative.WxFunDataEngineNative
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.native_.MonitorNative
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.cnative.PlatformNative
import com.tencent.wxfun.platform.data.NativePlatform
import com.tencent.wxfun.platform.interceptor.Interceptor
import com.tencent.wxfun.platform.interceptor.InterceptorCollection
import com.tencent.wxfun.platform.interceptor.InterceptorManager
import com.tencent.wxfun.platform.interceptor.InterceptorType
import com.tencent.wxfun.platform.lifecycle.LifeCycle
import com.tencent.wxfun.platform.utils.FunViewSizeConverter
import com.tencent.wxfun.platform.utils.Platform
import com.tencent.wxfun.provider.DSLTreeFreshHelper
import com.tencent.wxfun.provider.WxFunDSLEngine
import com.tencent.wxfun.resource.StringPool

object WeWorkBusinessModule : InterceptorCollection {

    /**
     * Set only at the end of init, after every registration has run.
     */
    private var initialized = false
    /**
     * Only Windows has its native platform factory, logging and data provider set up here; every
     * other platform skips prepare.
     */
    private val prepareNativeInitSet = hashSetOf(NativePlatform.WINDOWS)
    /**
     * Null when init got no factory or the factory returned none; RobotPreviewHelper then resolves
     * mentions only from its cache.
     */
    var  userConverter : RobotUserConverter? = null
    private fun prepare() {
        if (!prepareNativeInitSet.contains(Platform.getPlatform())) {
            return
        }
        PlatformNative.initPlatformFactory()
        MonitorNative.initVLog()
        // Runs after initPlatformFactory so the factory exists; a null instance or density leaves
        // the size converter as it was.
        PlatformFactory.getInstance()?.screenDensity?.let { density ->
            FunViewSizeConverter.updateScreenDensity(density)
        }
        WxFunDataEngineNative.initDataProvider()
    }

    fun init(businessFactory: IBusinessFactory?) {
        if (initialized) {
            return
        }
        // Captured once, on the first init call; later calls with another factory do not replace
        // it.
        userConverter = businessFactory?.getRobotUserConverter()
        prepare()
        // Constructor references are registered, so the engine creates provider instances itself
        // under each id.
        WxFunDSLEngine.registerDSLProvider(502,::RobotNonDSLTreeProvider)
        WxFunDSLEngine.registerDSLProvider(503,::JsonDSLTreeProvider)
        WxFunDSLEngine.registerDSLProvider(504,::RobotTemplateDSLTreeProvider)
        DSLTreeFreshHelper.registerRefreshHandler(WeWorkTreeFreshHandler())
        StringPool.get(559)
        // Resource values are registered under one name per platform plus "default".
        Res.register("default", Values.DEFAULT.DATA)
        Res.register("ios", Values.IOS.DATA)
        Res.register("windows", Values.WINDOWS.DATA)
        Res.register("mac", Values.MAC.DATA)
        // 文本大小
        putInterceptor(InterceptorType.TEXT_SIZE, FontLevelConfiguration)
        XmlExtendModule.init()
        initialized = true
        // Called after initialized is set, so an init call made from a lifecycle listener returns
        // early.
        LifeCycle.onInitialized()
        // Logs fixed build information once per process, on the first successful init.
        VLog.i("WeWorkBusinessModule", "[Build Config] version: 0.0.2\ttime: 2023-6-5 9:49:27\tbranch: br_4_1_8_20230517")
    }

    /**
     * Satisfies InterceptorCollection by handing each interceptor straight to InterceptorManager;
     * this object keeps none of its own.
     */
    override fun putInterceptor(type: InterceptorType, interceptor: Interceptor<*>) {
        InterceptorManager.putInterceptor(type, interceptor)
    }
}
