package com.tencent.wemeet.sdk.appcommon.mvvm

import java.util.WeakHashMap

/** A number for each view, so that a view model can name its view without holding it. */
object GlobalViewRefTable {
    private val refs = WeakHashMap<MVVMView<*>, Long>()
    private var next = 1L

    @Synchronized
    fun getRef(view: MVVMView<*>): Long = refs.getOrPut(view) { next++ }
}
