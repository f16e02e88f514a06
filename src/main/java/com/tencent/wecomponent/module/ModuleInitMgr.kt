/*
 * Defers API calls and module initialisation until dynamic modules and their dependencies are
 * installed. tryLoadModuleWithApiMethod records a call against an uninstalled module and asks the
 * loader to install it. onModuleInstalled then creates and configures the module and initialises
 * it once every dependency reports INSTALLED; otherwise it parks the module in waitInitModuleSet.
 * Each successful initialisation replays that module's recorded call and makes one retry pass over
 * parked modules. application must be assigned before the first install callback.
 */
package com.tencent.wecomponent.module

import android.app.Application
import com.tencent.wecomponent.BaseModuleLoader
import com.tencent.wecomponent.IApi
import com.tencent.wecomponent.Log
import com.tencent.wecomponent.MK
import com.tencent.wecomponent.mock.MethodInvokeParam
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

class ModuleInitMgr : AabInstallListener {
    lateinit var application: Application
    /**
     * Insertion order makes parked modules retry in the order they were parked.
     */
    private val waitInitModuleSet: MutableSet<IModule> = LinkedHashSet()

    companion object {
        private const val TAG = "AabInstallMgr"
        // Holds at most one pending call per module name. A later call for the same module
        // replaces the earlier one.
        private val apiReCallMap = ConcurrentHashMap<String, MethodInvokeParam>()

        @JvmStatic
        @Synchronized
        fun tryLoadModuleWithApiMethod(clz: Class<out IApi?>, param: MethodInvokeParam) {
            val moduleName = ModuleManager.moduleLoader?.getModuleName(clz)
            moduleName ?: return
            // A null loader also returns here. A module that is still INSTALLING has its call
            // dropped rather than recorded.
            if (ModuleManager.moduleLoader?.getModuleState(moduleName) !== BaseModuleLoader.ModuleState.UNINSTALL) {
                return
            }
            apiReCallMap[moduleName] = param
            ModuleManager.moduleLoader?.loadModule(moduleName, false)
        }
    }

    private fun callLastApiMethod(moduleName: String) {
        if (!apiReCallMap.containsKey(moduleName)) {
            return
        }
        // Removing the entry makes each recorded call replay at most once.
        val param = apiReCallMap.remove(moduleName)
        Log.d(TAG, "callLastApiMethod $moduleName")
        if (param != null) {
            Log.d(TAG, "callLastApiMethod: " + param.apiClass + " method:" + param.method + " args: " + Arrays.toString(param.args))
            val api = MK.service(param.apiClass)
            try {
                // Any exception from the replayed call, including one thrown inside the API
                // method, is logged and swallowed.
                param.method.invoke(api, *param.args)
            } catch (e: Exception) {
                Log.e(TAG, e)
            }
        }
    }

    override fun onModuleInstalled(moduleName: String) {
        val module = ModuleManager.initDynamicModule(moduleName)
        // Nothing happens when initDynamicModule yields no module for this name.
        module ?: return

        var processInfo = ProcessInfo.make(application)
        Log.d(TAG, "$processInfo")
        module.onConfiguration(processInfo)
        val result = checkInitWaitingModule(module, processInfo)

        // A parked module is retried only after some other module initialises, and only one pass
        // is made per success.
        if (!result) {
            waitInitModuleSet.add(module)
        } else {
            // iterate a snapshot, since initialised modules are removed from the set
            for (item in waitInitModuleSet.toList()) {
                checkInitWaitingModule(item, processInfo)
            }
        }
    }

    /**
     * 检测待初始化Module
     * @return true 已初始化 false 未初始化
     */
    private fun checkInitWaitingModule(module: IModule, processInfo: ProcessInfo): Boolean {
        var result: Boolean

        var moduleName = ModuleManager.getModuleSplitName(module)
        val dependClasses = ModuleManager.getDependency(module)

        // A null dependency list gives a null result, which counts as having no pending
        // dependency.
        val upDependModules: MutableList<String>? = dependClasses?.mapNotNull {
            val dependModule = ModuleManager.getModuleSplitName(it)
            // Ready means INSTALLED in the loader, not that the dependency has run onInit. A
            // missing loader marks every dependency as pending.
            if (ModuleManager.moduleLoader?.getModuleState(dependModule) != BaseModuleLoader.ModuleState.INSTALLED) {
                dependModule
            } else {
                null
            }
        }?.toMutableList()

        if (upDependModules.isNullOrEmpty()) {
            Log.d(TAG, "module $moduleName onInit")
            module.onInit(processInfo)
            waitInitModuleSet.remove(module)
            // The recorded call is looked up by the split name. It replays only if that name
            // matches the loader's name for the API class.
            callLastApiMethod(moduleName)
            result = true
        } else {
            // 存在待初始化依赖项目，该module本次暂不初始化
            Log.w(TAG, "module $moduleName" + " 暂不初始化，有依赖项目还未就绪:" + (upDependModules?.joinToString()))
            result = false
        }
        return result
    }

    /**
     * Progress and failure are ignored, so a failed install leaves any recorded call for that
     * module in apiReCallMap.
     */
    override fun onModuleInstalling(moduleName: String, bytes: Long, totalBytes: Long) {}
    override fun onModuleInstallFailed(moduleName: String, errCode: Int, errMsg: String) {}
}
