package com.tencent.wework.moments.controller

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.msg.MediaSendData
import java.io.File

/** The screen that composes a moments post with up to [MAX_IMAGES] pictures. */
class MomentsComposeActivity : SuperActivity() {
    /** A picture of the post, or the "add" cell after the pictures (no path). */
    class ImageEntry(private val path: String?) {
        fun isPlaceholder(): Boolean = path == null

        fun getPath(): String = path ?: ""
    }

    /** The pictures of the post, then the add cell while there is room. */
    val images: MutableList<ImageEntry> = mutableListOf(ImageEntry(null))

    /**
     * Adds the picked media to the post: files over the size limit are left out, and the add cell
     * stays at the end while there is room.
     */
    fun sendMedia(mediaList: List<MediaSendData>) {
        val maxSize = MaxSendImageSize()
        val paths = images.filterNot(OnAddPicsPredicate4).map { it.getPath() } +
            mediaList.map { it.contentPath }.filter { File(it).length() <= maxSize }
        images.clear()
        paths.take(MAX_IMAGES).mapTo(images) { ImageEntry(it) }
        if (images.size < MAX_IMAGES) {
            images.add(ImageEntry(null))
        }
    }

    companion object {
        const val MAX_IMAGES = 9
    }
}
