package com.tencent.tdocsdk.offline

import android.net.Uri
import android.webkit.MimeTypeMap
import com.tencent.tdocsdk.utils.ThreadManager
import java.io.File
import java.net.URLConnection
import java.util.concurrent.ConcurrentHashMap
import unnamed.ContextHolder

/**
 * The offline packages on disk: one folder per bid under the app's files, holding each resource
 * as host/path. preload indexes a package so that lookups need no disk access.
 */
object OfflineResourceStorageManager {
    private val index = ConcurrentHashMap<String, Set<String>>()

    @JvmStatic
    var root: File? = null
        get() = field ?: File(ContextHolder.context.filesDir, "tdoc_offline")

    @JvmStatic
    fun packageDir(bid: String): File = File(root, bid)

    @JvmStatic
    fun preload(bid: String) {
        ThreadManager.execute { index[bid] = scan(bid) }
    }

    @JvmStatic
    fun prepareResources(bid: String) = preload(bid)

    /** Indexes the package now, on the calling thread. */
    @JvmStatic
    fun scan(bid: String): Set<String> {
        val dir = packageDir(bid)
        val files = dir.walkTopDown().filter { it.isFile }.map { it.relativeTo(dir).invariantSeparatorsPath }.toSet()
        index[bid] = files
        return files
    }

    /** The file of bid's package that holds url, or null. */
    @JvmStatic
    fun find(bid: String, url: String): File? {
        if (bid.isEmpty()) return null
        val uri = Uri.parse(url)
        val host = uri.host ?: return null
        val key = host + "/" + uri.path.orEmpty().trimStart('/')
        val indexed = index[bid]
        if (indexed != null && key !in indexed) return null
        val dir = packageDir(bid).normalize()
        return File(dir, key).normalize().takeIf { it.startsWith(dir) && it != dir && it.isFile }
    }

    @JvmStatic
    fun mimeTypeOf(file: File): String =
        URLConnection.guessContentTypeFromName(file.name)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            ?: "application/octet-stream"
}
