package com.tencent.ilink.network

import java.util.HashMap

object IlinkDeviceManagerJniCallback{
    @JvmStatic
    var instances: HashMap<Long, Ilinknetwork> = hashMapOf()

    /**
     * Register an instance under its native handle
     */
    @JvmStatic
    fun registerInstance(
        address: Long,
        instance: Ilinknetwork,
    ) {
        // A handle may be registered only once; a second registration throws AssertionError
        // instead of replacing the instance.
        if (instances.containsKey(address)) {
            throw AssertionError("Assertion failed")
        }
        instances[address] = instance
    }

    /**
     * Remove the instance registered under a native handle
     */
    @JvmStatic
    fun unregisterInstance(instanceAddress: Long) {
        // Removing a handle that was never registered does nothing.
        instances.remove(instanceAddress)
    }
}
