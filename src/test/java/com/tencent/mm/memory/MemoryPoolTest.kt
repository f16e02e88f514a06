/*
 * Checks ByteArrayPool and BitmapRefManager. The pool must hand a released array back, zeroed, for
 * any request no larger than it, give it out only once and not return a 2 MiB array released to
 * it. The manager must recycle a bitmap when its last reference is dropped, and a BitmapBucket
 * must count a bitmap's bytes.
 */
package com.tencent.mm.memory

import android.graphics.Bitmap
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemoryPoolTest {

    @Test
    fun byteArrayPoolReusesAZeroedArrayAtLeastAsLargeAsAsked() {
        val pool = ByteArrayPool.instance
        val array = pool.get(2048)
        array.fill(7)
        pool.release(array)
        // 1000 fits in the released 2048-byte array, so the same array comes back with its 7s
        // cleared.
        val again = pool.get(1000)
        assertSame(array, again)
        assertTrue(again.all { it == 0.toByte() })
        // The only pooled array is already taken, so a third get makes a new one.
        assertNotSame(array, pool.get(1000))

        val huge = ByteArray(2 * 1024 * 1024)
        pool.release(huge)
        assertNotSame(huge, pool.get(2 * 1024 * 1024))
    }

    @Test
    fun bitmapIsRecycledWhenItsLastReferenceGoes() {
        val manager = BitmapRefManager.instance
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val view = ImageView(RuntimeEnvironment.getApplication())
        manager.onSetImageViewBitmap(view, bitmap)
        // Setting the same bitmap twice on one view is expected to count once, so with addRef it
        // holds two references: the first deRef leaves it alive and the second recycles it.
        manager.onSetImageViewBitmap(view, bitmap)
        manager.addRef(bitmap)
        manager.deRef(bitmap)
        assertFalse(bitmap.isRecycled)
        manager.deRef(bitmap)
        assertTrue(bitmap.isRecycled)
        // A deRef past zero must not throw.
        manager.deRef(bitmap)

        val bucket = BitmapBucket(4)
        bucket.put(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        // A 2x2 ARGB_8888 bitmap takes 2 * 2 * 4 = 16 bytes.
        assertEquals(16, bucket.bucketTotalBytes)
    }
}
