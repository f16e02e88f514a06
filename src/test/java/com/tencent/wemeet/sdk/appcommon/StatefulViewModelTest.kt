/*
 * Plain unit tests of StatefulViewModel and Variant. Change handlers fire only when a value really
 * changes, get the old value, and stop after destroy. Attach and detach must alternate, starting
 * with attach. Map reads return copies and widen integers to Long.
 */
package com.tencent.wemeet.sdk.appcommon

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StatefulViewModelTest {
    @Test
    fun handlersRunOnRealChangesWithTheOldValueUntilDestroy() {
        val vm = StatefulViewModel()
        val seen = mutableListOf<String>()
        vm.bindPropChanged("p", object : StatefulViewModel.PrimitivePropChangedHandler {
            override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
                seen.add("$oldValue->$newValue")
            }
        })
        vm.setProp("p", Variant.of(1))
        // Int 1 and Long 1 count as the same value, so the handler is not called.
        vm.setProp("p", Variant.of(1L))
        vm.setProp("p", Variant.of(2))
        vm.destroy()
        // After destroy, setProp no longer reaches the handlers.
        vm.setProp("p", Variant.of(3))
        assertEquals(listOf("null->1", "1->2"), seen)
    }

    @Test
    fun attachStateMustAlternate() {
        val vm = StatefulViewModel()
        // Detaching before any attach throws.
        assertThrows(StatefulViewModel.IllegalAttachStateException::class.java) { vm.detached() }
        vm.attached(Variant.NULL)
        assertThrows(StatefulViewModel.IllegalAttachStateException::class.java) { vm.attached(Variant.NULL) }
    }

    @Test
    fun mapsCopyOnReadAndNumbersWiden() {
        val source = Variant.of(mapOf("a" to 1, "b" to mapOf("c" to "d")))
        // asMap returns a copy, so setting x on it leaves source unchanged.
        val copy = source.asMap().apply { set("x", true) }
        assertEquals(false, source.asMap().has("x"))
        assertEquals(true, copy.getBoolean("x"))
        assertEquals(1L, copy.getInteger("a"))
        assertEquals("d", copy.getMap("b")!!.getString("c"))
        // getMap on a value that is not a map returns null instead of throwing.
        assertEquals(null, copy.getMap("a"))
    }
}
