/*
 * Holds the process's Application for code with no context at hand.
 */
package com.tencent.wemeet.sdk.app

import android.annotation.SuppressLint
import android.app.Application

object AppGlobals {
    private var app: Application? = null

    /** The process's Application; unless set, it is taken from the running ActivityThread. */
    var application: Application
        /**
         * Renamed so the JVM getter does not clash with getApplication below.
         */
        @JvmName("application")
        get() = app ?: currentApplication().also { app = it }
        set(value) {
            app = value
        }

    fun getApplication(): Application = application

    /**
     * Fallback by reflection through ActivityThread; the getter caches its result.
     */
    @SuppressLint("PrivateApi")
    private fun currentApplication() = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application
}
