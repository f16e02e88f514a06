/*
 * Checks that MomentsComposeActivity adds picked pictures to a post up to nine. It drops an
 * oversized file and keeps a trailing placeholder slot while there is room. It also checks that
 * the send-size limits return fixed defaults.
 */
package com.tencent.wework.moments

import com.tencent.wework.moments.controller.MaxSendImageResolution
import com.tencent.wework.moments.controller.MaxSendVideoSize
import com.tencent.wework.moments.controller.MomentsComposeActivity
import com.tencent.wework.msg.MediaSendData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MomentsComposeTest {
    @Test
    fun pickedPicturesJoinThePostUpToNineWithoutTheOversized() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val small = List(10) { File(dir, "p$it.jpg").apply { writeBytes(ByteArray(10)) }.path }
        // 10485761 bytes, one more than 10485760. The test expects this picture to be left out of
        // the post.
        val huge = File(dir, "big.jpg").apply { writeBytes(ByteArray(10485761)) }.path
        val compose = Robolectric.buildActivity(MomentsComposeActivity::class.java).setup().get()
        compose.sendMedia(listOf(MediaSendData(1, small[0], ""), MediaSendData(1, huge, "")))
        // Only the small picture is added. The empty path belongs to the placeholder that follows
        // it.
        assertEquals(listOf(small[0], ""), compose.images.map { it.getPath() })
        assertTrue(compose.images.last().isPlaceholder())
        // Nine more pictures would make ten, but the list stops at nine and, being full, keeps no
        // placeholder.
        compose.sendMedia(small.drop(1).map { MediaSendData(1, it, "") })
        assertEquals(9, compose.images.size)
        assertFalse(compose.images.any { it.isPlaceholder() })
    }

    @Test
    fun sendLimitsFallBackToTheirDefaultsWhenTheCoreGivesNone() {
        assertEquals(10485760L, MaxSendVideoSize())
        assertEquals(1555200L, MaxSendImageResolution())
    }
}
