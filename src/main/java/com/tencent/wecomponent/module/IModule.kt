package com.tencent.wecomponent.module

/** A module: every module is configured first, then initialised in dependency order. */
interface IModule {
    fun onConfiguration(processInfo: ProcessInfo)
    fun onInit(processInfo: ProcessInfo)
}
