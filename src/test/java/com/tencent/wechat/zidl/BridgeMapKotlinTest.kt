/*
 * Checks BridgeMapKotlin: transfer builds the named class from a handle once and returns that same
 * instance for later transfers of the handle. delete removes the instance and returns its handle.
 */
package com.tencent.wechat.zidl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BridgeMapKotlinTest {
    /**
     * transfer needs a constructor that takes the Long handle.
     */
    class Bridged(val handle: Long)

    @Test
    fun handleMapsToOneObjectUntilDeleted() {
        val map = BridgeMapKotlin()
        val a = map.transfer(7, Bridged::class.java.name) as Bridged
        assertEquals(7, a.handle)
        assertSame(a, map.transfer(7, Bridged::class.java.name))
        assertEquals(1, map.size())
        assertEquals(7L, map.delete(a))
        assertEquals(0, map.size())
    }

    /**
     * String has no Long constructor, so the transfer is expected to fail.
     */
    @Test(expected = NullPointerException::class)
    fun classWithoutLongConstructorFails() {
        BridgeMapKotlin().transfer(3, String::class.java.name)
    }

    /**
     * Handle 0 is expected to fail even for a valid class.
     */
    @Test(expected = NullPointerException::class)
    fun zeroHandleFails() {
        BridgeMapKotlin().transfer(0, Bridged::class.java.name)
    }
}
