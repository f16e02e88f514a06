package com.tencent.wxfun.platform.utils

/**
 * Synchronized pool.
 * A synchronized variant of [Pools], useful if you want to access the
 * pool from multiple threads.
 */
class SynchronizedPool<T>(maxPoolSize: Int, private val lock: Any) : Pools<T>(maxPoolSize) {

    constructor(maxPoolSize: Int) : this(maxPoolSize, Any())
    
    @Synchronized
    override fun acquire(): T? {
        return super.acquire()
    }

    @Synchronized
    override fun release(instance: T): Boolean {
        return super.release(instance)
    }
}
