/*
 * Finds which process an activity class is declared to run in by asking the package manager, and
 * caches the name per class so later calls skip the lookup. Web-process checks build on that name.
 */
package com.tencent.wemeet.sdk.base.os

import android.content.ComponentName
import com.tencent.wemeet.sdk.app.AppGlobals

object Processes {
    private val componentProcessNameCache = HashMap<Class<*>, String>()
    private fun getProcessNameByPackageManager(component: Class<*>): String {
        val ctx = AppGlobals.application
        // getActivityInfo throws NameNotFoundException if the class is not a declared activity.
        return ctx.packageManager.getActivityInfo(
            ComponentName(ctx, component),
            0
        ).processName
    }

    fun getProcessName(component: Class<*>): String {
        return componentProcessNameCache[component] ?: run {
            // apply hands back the name while storing it, so only the first call per class hits
            // the package manager.
            getProcessNameByPackageManager(component).apply { componentProcessNameCache[component] = this }
        }
    }

    fun isWebProcess(component: Class<*>) = isWebProcess(getProcessName(component))

    /**
     * Only names ending in ":wemeet.web" count as the web process.
     */
    fun isWebProcess(processName: String) = processName.endsWith(":wemeet.web")
}
