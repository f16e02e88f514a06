/*
 * Runnable that finishes a weakly held Activity, doing nothing when the reference is null or
 * already cleared.
 */
package com.tencent.wework.moments.controller

import android.app.Activity

import java.lang.ref.WeakReference

// 结束 Activity
class FinishActivityTask(private val weakActivity: WeakReference<Activity>?) : Runnable {
    override fun run() {
        weakActivity?.takeIf { it.get() != null }?.get()?.finish()
    }
}
