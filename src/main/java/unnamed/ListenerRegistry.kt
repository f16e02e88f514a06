/*
 * Keeps a duplicate-free list of rmonitor listeners, with add, remove, last and copy access. Each
 * of these calls catches any Throwable and returns quietly, so a failed call changes nothing it
 * had not already changed and never throws.
 */
package unnamed

import com.tencent.rmonitor.base.plugin.listener.IBaseListener

class ListenerRegistry<T : IBaseListener> {
    @JvmField
    val listeners = ArrayList<T>()

    fun addListener(listener: T) {
        try {
            // Duplicates are found with equals, so adding an equal listener twice keeps one entry.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        } catch (e: Throwable) {
        }
    }

    fun getLastListener(): T? {
        return if (listeners.isNotEmpty()) {
            try {
                listeners.last()
            } catch (e: Throwable) {
                null
            }
        } else null
    }

    /**
     * Returns a new list, so callers can iterate it while the registry changes. On error, the copy
     * may be empty.
     */
    fun copyListeners(): ArrayList<T> {
        val inListeners = ArrayList<T>()
        try {
            inListeners.addAll(listeners)
        } catch (e: Throwable) {
        }
        return inListeners
    }

    fun isEmpty(): Boolean {
        return listeners.isEmpty()
    }

    fun removeListener(listener: T) {
        try {
            listeners.remove(listener)
        } catch (e: Throwable) {
        }
    }
}
