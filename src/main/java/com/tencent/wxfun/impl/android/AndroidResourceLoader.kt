package com.tencent.wxfun.impl.android

import android.content.Context
import android.graphics.BitmapFactory
import com.tencent.wxfun.impl.android.image.AndroidImage
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.api.IBytesLoadCallback
import com.tencent.wxfun.platform.api.ICommonBytesCallback
import com.tencent.wxfun.platform.api.IFileLoader
import com.tencent.wxfun.platform.api.IImage
import com.tencent.wxfun.platform.api.IImageLoadCallback
import com.tencent.wxfun.platform.api.IImageLoader
import com.tencent.wxfun.task.Executors
import java.io.File
import java.net.URL

/**
 * The app's image and file loader for the card engine: images by the name of an app drawable, or
 * decoded from bytes; files, images and icons from a path, a file: URI, an asset
 * (file:///android_asset/...) or an http(s) URL. Loads run on the loader's own four threads and
 * answer on the main thread; a load that fails answers with failure (or null bytes).
 */
class AndroidResourceLoader(context: Context) : IImageLoader, IFileLoader {

    private val context = context.applicationContext ?: context

    private val loads = java.util.concurrent.Executors.newFixedThreadPool(4)

    private fun decode(bytes: ByteArray?): IImage? =
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { AndroidImage(it) }

    /** The bytes at [uri]; null when it cannot be read. */
    private fun readBytes(uri: String): ByteArray? = try {
        when {
            uri.startsWith("file:///android_asset/") ->
                context.assets.open(uri.removePrefix("file:///android_asset/")).use { it.readBytes() }
            uri.startsWith("http://") || uri.startsWith("https://") -> URL(uri).openConnection().run {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                getInputStream().use { it.readBytes() }
            }
            else -> File(uri.removePrefix("file://")).readBytes()
        }
    } catch (e: Exception) {
        VLog.e("AndroidResourceLoader", "load $uri failed: $e")
        null
    }

    private fun load(uri: String, onResult: (ByteArray?) -> Unit) {
        loads.execute {
            val bytes = readBytes(uri)
            Executors.runOnMain { onResult(bytes) }
        }
    }

    override fun loadImageByResourceName(resName: String): IImage? {
        val id = context.resources.getIdentifier(resName, "drawable", context.packageName)
        if (id == 0) {
            return null
        }
        return BitmapFactory.decodeResource(context.resources, id)?.let { AndroidImage(it) }
    }

    override fun loadImageByURI(url: String, callback: IImageLoadCallback) {
        load(url) { bytes -> decode(bytes)?.let { callback.onImageLoadSuccess(it) } ?: callback.onImageLoadFailed() }
    }

    override fun loadImageByBytes(data: ByteArray, callback: IImageLoadCallback) {
        decode(data)?.let { callback.onImageLoadSuccess(it) } ?: callback.onImageLoadFailed()
    }

    override fun loadBytesByURI(url: String, callback: IBytesLoadCallback) {
        load(url) { bytes -> bytes?.let { callback.onIconLoadSuccess(it) } ?: callback.onIconLoadFailed() }
    }

    override fun loadFile(filePath: String, fileSize: Int, fileMd5: String, callback: ICommonBytesCallback) {
        load(filePath) { callback.onResult(it) }
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
