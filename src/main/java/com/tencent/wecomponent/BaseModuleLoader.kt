/*
 * Declares the queries a module loader must answer and builds name-, class- and list-based load
 * entry points on top of the abstract doLoadModule.
 */
package com.tencent.wecomponent

abstract class BaseModuleLoader {
    abstract fun getModuleName(apiClass: Class<out IApi?>?): String?
    abstract fun getModuleState(moduleName: String?): ModuleState
    abstract fun getSessionModules(sessionId: Int): Set<String>
    abstract fun doLoadModule(moduleName: List<String?>?, silent: Boolean): Int
    abstract fun getInstalledModules(): Set<String?>

    fun loadModule(moduleName: String?, silent: Boolean): Int {
        // Only an UNINSTALL module is requested. An INSTALLING or INSTALLED module returns 0
        // without calling doLoadModule.
        if (getModuleState(moduleName) == ModuleState.UNINSTALL) {
            return doLoadModule(arrayListOf(moduleName), silent)
        }
        return 0
    }

    fun loadModule(moduleName: Class<out IApi>, silent: Boolean): Int {
        // A class whose module name resolves to null still goes through the state check with a
        // null name.
        return loadModule(getModuleName(moduleName), silent)
    }

    fun loadModule(moduleNames: List<String>, silent: Boolean): Int {
        // The list is passed straight through, with no state check.
        return doLoadModule(moduleNames, silent)
    }

    enum class ModuleState {
        UNINSTALL, INSTALLING, INSTALLED
    }

}
