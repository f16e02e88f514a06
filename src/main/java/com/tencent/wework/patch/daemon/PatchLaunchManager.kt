/*
 * Sets up patch launch handling in three steps: initialize registers the handlers, starts them,
 * and then attaches LaunchMonitor to the application. Registration runs the base class
 * registration first. It then adds a primary and a secondary handler, each built from fresh calls
 * to the config, schedule and strategy providers.
 */
package com.tencent.wework.patch.daemon

import android.app.Application
import unnamed.BaseLaunchManager
import unnamed.LaunchConfigProvider
import unnamed.LaunchMonitor
import unnamed.LaunchScheduleProvider
import unnamed.LaunchStrategyProvider
import unnamed.PrimaryLaunchHandler
import unnamed.SecondaryLaunchHandler

/**
 * 补丁拉起管理入口
 */
class PatchLaunchManager : BaseLaunchManager() {

    /**
     * A single shared instance, created on first access; Kotlin's default lazy mode synchronizes
     * that creation.
     */
    companion object {

        /**
         * 补丁启动管理实例类
         */
        val instance: PatchLaunchManager by lazy { PatchLaunchManager() }

    }

    /**
     * 初始化步骤
     *
     * @param app [Application]实例类
     */
    fun initialize(app: Application) {
        registerHandlers(app)
        startHandlers()
        LaunchMonitor.attach(app)
    }

    /**
     * 注册处理器
     *
     * @param app [Application]实例类
     */
    override fun registerHandlers(app: Application) {
        super.registerHandlers(app)
        addHandler(PrimaryLaunchHandler(LaunchConfigProvider.get(), LaunchScheduleProvider.get(), LaunchStrategyProvider.get()))
        addHandler(SecondaryLaunchHandler(LaunchConfigProvider.get(), LaunchScheduleProvider.get(), LaunchStrategyProvider.get()))
    }
}
