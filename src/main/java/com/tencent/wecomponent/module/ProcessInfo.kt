/*
 * Names the current process and whether it is the main one, the one named after the package.
 */
package com.tencent.wecomponent.module

import android.app.ActivityManager
import android.app.Application
import android.os.Build
import android.os.Process

/** The process a module is set up in. */
data class ProcessInfo(val processName: String, val isMainProcess: Boolean) {
    companion object {
        @JvmStatic
        fun make(application: Application): ProcessInfo {
            val name = if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName()
            } else {
                // Before API 28, the name is looked up among running processes by this pid; if
                // none matches, the package name is used, so the process counts as main.
                application.getSystemService(ActivityManager::class.java).runningAppProcesses
                    ?.firstOrNull { it.pid == Process.myPid() }?.processName ?: application.packageName
            }
            return ProcessInfo(name, name == application.packageName)
        }
    }
}
