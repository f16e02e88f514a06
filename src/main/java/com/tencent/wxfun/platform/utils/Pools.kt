package com.tencent.wxfun.platform.utils

/**
 * Helper class for creating pools of objects. An example
 * usage looks like this:
 * ```
 * public class MyPool {
 *   // Pools is a simple pool, with a maximum capacity of 10. Note that the
 *   // implementation is not thread safe! Only one thread can acquire from or
 *   // release into the pool at a time.
 *   private val sPool = Pools<MyObject>(10)
 *   fun acquire(): MyObject {
 *     val instance: MyObject? = sPool.acquire()
 *     return instance ?: MyObject()
 *   }
 *   fun release(instance: MyObject) {
 *     instance.onRelease()
 *     sPool.release(instance)
 *   }
 * }
 * ```
 *
 * Note that releasing an object that is already in the pool is ignored and returns false.
 * Clients are responsible for resetting the state of the object before releasing it.
 *
 * @param <T> The pooled type.
 */
open class Pools<T>(maxPoolSize: Int) {

    /**
     * Slots 0 until poolSize hold pooled objects; every slot from poolSize on is null.
     */
    private val pool: Array<Any?>
    private var poolSize = 0
    
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }
    
    /**
     * Compares by identity (===), so an equal but distinct object still counts as new. The scan is
     * linear in poolSize.
     */
    private fun isInPool(instance: T): Boolean {
        for (i in 0 until poolSize) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }
    
    /**
     * Last in, first out: returns the most recently released object, or null when empty. The slot
     * is cleared so the pool drops its reference.
     */
    open fun acquire() : T? {
        return if (poolSize > 0) {
            val lastPooledIndex = poolSize - 1
            @Suppress("UNCHECKED_CAST")
            val instance = pool[lastPooledIndex] as T
            pool[lastPooledIndex] = null
            poolSize--
            instance
        } else {
            null
        }
    }

    open fun release(instance: T) : Boolean {
        if (isInPool(instance)) {
            return false
        }
        // When full, the instance is not stored and false is returned.
        return if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            true
        } else {
            false
        }
    }
}
