package com.tencent.proxy.task

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.Notifiable

/** One stage of the web proxy start-up; its observers hear when it completes. */
abstract class ProxyTask {
    @Volatile
    private var completed = false

    @Volatile
    private var succeed = false

    private val observers = CopyOnWriteArrayList<Notifiable>()

    fun isCompleted(): Boolean = completed

    fun isSucceed(): Boolean = succeed

    fun setSucceed(value: Boolean) {
        succeed = value
    }

    fun addObserver(observer: Notifiable) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: Notifiable) {
        observers.remove(observer)
    }

    protected fun complete(success: Boolean) {
        succeed = success
        completed = true
        observers.forEach { it.notified() }
    }

    /** Back to not started, for a stage that runs again. */
    protected fun restart() {
        completed = false
        succeed = false
    }

    open fun clear() {
        observers.clear()
    }
}
