/*
 * Keeps a registry of modules found in the application's manifest metadata, creates the
 * non-dynamic ones, and starts them in an order derived from declared dependencies. init reads the
 * metadata and registers each class, then splits the classes by the annotation's dynamic flag.
 * Normal modules get onConfiguration and then onInit in dependency order. Dynamic ones are handed
 * to the init manager and install notifier, and ON_INSTALL splits are requested from the loader.
 * Dependencies only affect onInit order if recorded before init sorts the modules, and
 * makeDependency's dynamic-mode checks only apply to classes already registered.
 */
package com.tencent.wecomponent.module

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.tencent.wecomponent.BaseModuleLoader
import com.tencent.wecomponent.Log
import com.tencent.wecomponent.MK
import com.tencent.wecomponent.annotation.DownloadMode
import com.tencent.wecomponent.annotation.InitMode
import com.tencent.wecomponent.annotation.ModuleInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object ModuleManager {
    private const val TAG = "ModuleManager"

    /**
     * Manifest metadata keys starting with this prefix are read by registerAllModules; their
     * string values are module class names.
     */
    private const val METADATA_PREFIX = "moduleClass_"

    /**
     * Used only in preLoadDynamicModules to request ON_INSTALL splits; while null, those requests
     * are skipped.
     */
    @JvmStatic
    var moduleLoader: BaseModuleLoader? = null

    /**
     * Keyed by the registered class. A dynamic module maps to null until initDynamicModule creates
     * its instance, so lookups here can return null for a registered class.
     */
    private val sModuleMap: MutableMap<Class<out IModule>, IModule?> =
        Collections.synchronizedMap(HashMap())

    /**
     * Maps a class to the classes it must start after. makeDependency appends without checking, so
     * a list can hold the same class twice.
     */
    private val sModuleDepMap: MutableMap<Class<out IModule>, MutableList<Class<out IModule>>> =
        ConcurrentHashMap()

    private val sModuleInfoMap: MutableMap<Class<out IModule>, ModuleInfo> =
        ConcurrentHashMap()

    /**
     * When false, calculateModuleDependency returns its reordered list without verifying it.
     */
    @JvmField
    var enableCircularDependencyCheck = true

    val aabNotifier: AabNotifier = AabNotifier()

    private val sModuleInitMgr: ModuleInitMgr = ModuleInitMgr()

    /**
     * Returns a reordered copy and leaves the input list unchanged. Example: with [A, B] and A
     * depending on B, B's index 1 is not below A's index 0, so B is removed and reinserted at A's
     * index, giving [B, A].
     */
    private fun calculateModuleDependency(moduleList: List<IModule?>): List<IModule?> {

        val result: MutableList<IModule?> = ArrayList()
        result.addAll(moduleList)

        if (sModuleDepMap.isEmpty()) {
            return result
        }

        var moved = true
        var passes = 0
        // The pass count is capped at the list size, so repeated moves from a cycle cannot loop
        // forever.
        while (moved && passes++ < result.size) {
        moved = false
        for ((key, value) in sModuleDepMap) {
            for (depClz in value) {
                // A dependency already ahead of its dependent is left alone. Otherwise it is moved
                // directly in front of that dependent. Passes in map order repeat until nothing
                // moves, at most once per module; the circular check below catches what is still
                // out of order.
                if (result.indexOf(findModule(depClz)) < result.indexOf(findModule(key))) {
                    continue
                }
                findModule(depClz)?.let {
                    result.remove(it)
                    result.add(result.indexOf(findModule(key)), it)
                    moved = true
                }
            }
        }
        }

        if (enableCircularDependencyCheck) {
            checkCircularDependency(result)
        }

        return result
    }

    /**
     * 检查循环依赖
     * @param sortedModuleList
     */
    private fun checkCircularDependency(sortedModuleList: MutableList<IModule?>) {

        if (sModuleDepMap.isEmpty()) { // 无自定义依赖，说明不可能出现循环依赖
            return
        }

        // A module's dependency that still appears after the module in the sorted list means
        // ordering failed, and init is aborted with an exception.
        for ((index, module) in sortedModuleList.withIndex()) {

            // Requires every entry to be non-null and registered; getModuleInterfaceClz throws
            // otherwise.
            val depList = sModuleDepMap[getModuleInterfaceClz(module!!)]

            if (depList != null) {
                val subList = sortedModuleList.subList(index + 1, sortedModuleList.size) // 相对于module所在子列

                for (depModuleClz in depList) {
                    if (subList.contains(sModuleMap[depModuleClz])) {
                        throw RuntimeException("循环依赖导致IModule排序出错! "
                                + module.javaClass.toString() + " ==> " + depModuleClz
                        )
                    }
                }
            }
        }
    }

    private fun getModuleInterfaceClz(module: IModule): Class<out IModule> {
        // Does a linear scan comparing instances with ==, so it finds only the exact registered
        // instance, and the first matching key wins.
        return sModuleMap.entries.firstOrNull { it.value == module }?.key ?: throw NullPointerException()
    }

    @JvmStatic
    fun init(application: Application) {

        registerAllModules(application)

        val normalModules = mutableListOf<Class<out IModule>>()
        val dynamicModules = mutableListOf<Class<out IModule>>()

        sModuleInfoMap.forEach { (key, value) ->
            if (value.dynamic) {
                dynamicModules.add(key)
            } else {
                normalModules.add(key)
            }
        }

        initNormalModules(application, normalModules)

        preLoadDynamicModules(application, dynamicModules)
    }

    private fun initNormalModules(
        application: Application,
        moduleList: List<Class<out IModule>>
    ) {

        // Built once, then passed to every normal module for both the onConfiguration and onInit
        // calls.
        val processInfo = ProcessInfo.make(application)

        val modules = mutableListOf<IModule>()

        // Classes whose entry is null, such as failed instances, are skipped here.
        moduleList.forEach { moduleClz ->
            sModuleMap[moduleClz]?.let {
                modules.add(it)
            }
        }

        // Every module is configured, in registration order, before any module is initialised.
        modules.forEach {
            it.onConfiguration(processInfo)
        }

        // Only onInit follows the dependency-sorted order.
        calculateModuleDependency(modules).forEach {
            it!!.onInit(processInfo)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun makeDependency(fromClz: Class<out IModule>, toClz: String) {
        // Class.forName throws if the name cannot be loaded. The cast is unchecked, so the class
        // is not verified as an IModule here.
        makeDependency(fromClz, Class.forName(toClz) as Class<out IModule>)
    }

    private fun preLoadDynamicModules(application: Application, moduleList: List<Class<out IModule>>) {

        // The manager gets the application before it is registered as an install listener.
        sModuleInitMgr.application = application

        aabNotifier.registerAabInstallListener(sModuleInitMgr)

        moduleList.forEach { moduleClz ->
            val info = sModuleInfoMap[moduleClz]
            // Only ON_INSTALL modules are requested at startup; other download modes are left
            // untouched here.
            if (info != null && info.downloadMode == DownloadMode.ON_INSTALL) {
                moduleLoader?.loadModule(info.splitModuleName, true)
            }
        }
    }

    private fun registerAllModules(application: Application) {
        val appInfo: ApplicationInfo = application.packageManager.getApplicationInfo(
            application.packageName,
            PackageManager.GET_META_DATA
        )
        val metaData = appInfo.metaData
        val keys: MutableList<String> = ArrayList()
        // Only prefixed keys are kept. getString yields null for a missing or non-string value,
        // and those are dropped below.
        for (key in metaData.keySet()) {
            if (key.startsWith(METADATA_PREFIX)) {
                keys.add(key)
            }
        }
        val moduleClzAll: MutableList<String> = ArrayList()
        for (key in keys) {
            val value = metaData.getString(key)
            if (value != null) {
                moduleClzAll.add(value)
            }
        }
        for (moduleClz in moduleClzAll) {
            Log.d(TAG, "自动注册module $moduleClz")
            // Registration goes through MK rather than directly through registerModule.
            MK.registerModule(moduleClz)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun registerModule(moduleClzName: String) {
        // Any loading or registration exception is logged and swallowed, so one bad class name
        // does not stop the remaining registrations.
        try {
            if (IModule::class.java.isAssignableFrom(Class.forName(moduleClzName))) {
                registerModule(Class.forName(moduleClzName) as Class<out IModule>)
            } else {
                Log.e(TAG, IModule::class.java.name + " is not asignableFrom " + moduleClzName)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Can't register Module $moduleClzName", e)
        }
    }

    @JvmStatic
    fun registerModule(moduleClz: Class<out IModule>) {

        // This check only sees stored instances. A dynamic module's entry is null, so registering
        // it again passes and overwrites its info.
        if (findModule(moduleClz) != null) {
            Log.e(TAG, "Module " + moduleClz.name + " is registered!")
            return
        }

        try {

            // A missing annotation throws into the catch below, leaving the class absent from both
            // maps.
            val annotationInfo = moduleClz.getAnnotation(ModuleInfo::class.java) ?: throw RuntimeException("$moduleClz needs @ModuleInfo")

            sModuleInfoMap[moduleClz] = annotationInfo

            if (annotationInfo.dynamic) {
                // The entry is a placeholder; initDynamicModule fills it once the split is
                // available.
                sModuleMap[moduleClz] = null
            } else {
                // The annotation's name gives the implementation class, which is created with its
                // no-argument constructor.
                sModuleMap[moduleClz] = Class.forName(annotationInfo.name).newInstance() as IModule
            }
        } catch (e: Exception) {
            Log.e(TAG, "Can't register Module ${moduleClz.name}", e)
        }
    }

    /**
     * 获取自定义的IModule之间的依赖关系
     * @param module
     * @return
     */
    fun getDependency(module: IModule): List<Class<out IModule>>? {
        // Returns the list stored in the dependency map, or null when none was declared; throws if
        // the module is not registered.
        return sModuleDepMap[getModuleInterfaceClz(module)]
    }

    /**
     * 自定义IModule之间的依赖关系
     * @param fromClz
     * @param toClz
     */
    @JvmStatic
    fun makeDependency(fromClz: Class<out IModule>, toClz: Class<out IModule>) {

        // Example: A dynamic and B non-dynamic gives an error for A to B. A ON_DEMAND depending on
        // dynamic B with ON_INSTALL is also rejected. Unregistered classes have null info and pass
        // every check.
        val fromModuleInfo: ModuleInfo? = sModuleInfoMap[fromClz]
        val toModuleInfo: ModuleInfo? = sModuleInfoMap[toClz]

        if (toModuleInfo != null && !toModuleInfo.dynamic) {
            if (fromModuleInfo != null && fromModuleInfo.dynamic) {
                throw IllegalArgumentException("动态模块不能依赖非动态模块 from:$fromClz to:$toClz")
            }
        } else {
            if (fromModuleInfo != null && fromModuleInfo.dynamic) { // 动态模块
                // 按需加载的模块不能依赖于安装时才加载的模块
                if (fromModuleInfo.initMode == InitMode.ON_DEMAND && toModuleInfo?.initMode == InitMode.ON_INSTALL) {
                    throw IllegalArgumentException("按需启动的模块不能依赖安装时启动的模块 from:$fromClz to:$toClz")
                }
            }
        }

        // The list is created on the first dependency from a class, and later calls append to it.
        val deps = sModuleDepMap[fromClz] ?: ArrayList()
        deps.add(toClz)
        sModuleDepMap[fromClz] = deps
    }

    fun findModule(splitModuleName: String): IModule? {
        // Empty names return null at once. Otherwise the first annotation with a matching split
        // name decides, and its instance may still be null.
        if (TextUtils.isEmpty(splitModuleName)) {
            return null
        }
        sModuleInfoMap.forEach { (key, value) ->
            if (splitModuleName == value.splitModuleName) {
                return findModule(key)
            }
        }
        return null
    }

    fun findModule(moduleClz: Class<out IModule>): IModule? = sModuleMap[moduleClz]

    fun getModuleSplitName(moduleClz: Class<out IModule>): String {
        val moduleInfo = sModuleInfoMap[moduleClz]
        // An unregistered class gives an empty string.
        return moduleInfo?.splitModuleName ?: ""
    }

    fun getModuleSplitName(module: IModule): String {
        // Throws if the instance is not the one stored in the registry.
        val moduleClz: Class<out IModule> = getModuleInterfaceClz(module)
        return getModuleSplitName(moduleClz)
    }

    internal fun initDynamicModule(splitModuleName: String): IModule? {
        // The first annotation whose split name matches is used; an unknown name returns null.
        val entry = sModuleInfoMap.entries.firstOrNull { it.value.splitModuleName == splitModuleName }

        if (entry != null) {
            // Each call creates a fresh instance that replaces the stored one. Creation failures
            // are logged and yield null, leaving the previous entry in place.
            return try {
                (Class.forName(entry.value.name).newInstance() as IModule).also {
                    sModuleMap[entry.key] = it
                }
            } catch (e: Exception) {
                Log.e(TAG, "生成Module失败 ${entry.key} ===> ${entry.value.name}")
                null
            }
        }

        return null
    }
}
