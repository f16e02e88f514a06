/*
 * Checks that StringBuilderWriter writes into the builder it was given and keeps working after
 * close.
 */
package com.tencent.wework.animutils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StringBuilderWriterTest {
    @Test
    fun writesAndAppendsIntoTheGivenBuilder() {
        val target = StringBuilder("a")
        val writer = StringBuilderWriter(target)
        writer.write("bcd", 1, 2)
        writer.append('e').append(null as CharSequence?)
        writer.write(charArrayOf('x', 'y'), 0, 1)
        writer.close()
        writer.write("!")
        assertSame(target, writer.builder)
        // The result is "a", then "cd" from offset 1 with length 2, then "e", "null" for the null
        // sequence, "x", and "!".
        assertEquals("acdenullx!", writer.toString())
    }
}
