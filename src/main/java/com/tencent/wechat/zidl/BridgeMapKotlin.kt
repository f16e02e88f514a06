/*
 * Maps bridge objects to native handles so that each handle resolves to one object. transfer
 * returns the object already mapped to a handle, or builds one by reflection through a constructor
 * taking a primitive long and records it. delete removes an object and returns its handle. All
 * three methods lock on the class object, so every instance shares one lock.
 */
package com.tencent.wechat.zidl

import androidx.annotation.Keep
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference

@Keep
class BridgeMapKotlin {
    private val interfaceMap: MutableMap<Any, Long> = HashMap()
    fun transfer(handle: Long, className: String): Any? {
        synchronized(BridgeMapKotlin::class.java) {
            val getHandler = AtomicReference<Any?>()
            // A zero handle is rejected before any lookup or construction.
            if(0L == handle) {
                throw NullPointerException()
            }
            // This is a linear scan over every entry. If several objects share a handle, the last
            // one iterated is returned.
            for ((key, _value) in interfaceMap) {
                if(_value== handle!!) {
                    getHandler.set(key)
                }
            }
            if(null==getHandler.get()) {
                try {
                    val value = Class.forName(className).getConstructor(Long::class.javaPrimitiveType).newInstance(handle)
                    interfaceMap[value] = handle
                    return value
                } catch (e: NoSuchMethodException) {
                    throw NullPointerException()
                } catch (e: IllegalAccessException) {
                    throw NullPointerException()
                } catch (e: InstantiationException) {
                    throw NullPointerException()
                } catch (e: InvocationTargetException) {
                    throw NullPointerException()
                } catch (e: ClassNotFoundException) {
                    throw NullPointerException()
                }
            }
            return getHandler.get()
        }
    }

    fun delete(item: Any): Long {
        // Throws NullPointerException when item is not in the map, because remove then returns
        // null.
        synchronized(BridgeMapKotlin::class.java) { return interfaceMap.remove(item)!! }
    }

    fun size(): Int {
        synchronized(BridgeMapKotlin::class.java) { return interfaceMap.size }
    }

}
