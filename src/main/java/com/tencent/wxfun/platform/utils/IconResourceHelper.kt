/*
 * Supplies icon bytes from built-in IconResource entries looked up by tag, from an LRU cache keyed
 * by the URL hash, or from a network load through the platform image loader. getBytesByUrlViaNet
 * merges concurrent requests for one URL: the first caller starts the load and later callers join
 * its callback list in bytesLoadDispatch. When the load ends, the bytes are cached on success,
 * every waiting callback is notified and the list is removed.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.cache.FvLruCache
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.api.IBytesLoadCallback
import com.tencent.wxfun.platform.api.IImageLoader
import com.tencent.wxfun.platform.resource.IconResource

object IconResourceHelper {

    val TAG = "IconResource"

    /**
     * Lazy, so the platform factory is asked for a loader only on first use. It is null when there
     * is no factory instance.
     */
    val imageLoader: Lazy<IImageLoader?> = lazy {
        PlatformFactory.getInstance()?.createImageLoader()
    }

    private val tagToIconMap = initTagMap()
    /**
     * Keyed by stringHash of the URL, so URLs with equal hashes share one entry.
     */
    private val urlToBytesMap = FvLruCache<Int, ByteArray>(1000)

    private fun initTagMap(): HashMap<String, IconResource> {
        val map = HashMap<String, IconResource>()
        // If two entries share a tag, the later one wins.
        IconResource.values().forEach {
            map[it.tag] = it
        }
        return map
    }

    fun getBytesByUrlViaCache(url: String) : ByteArray? {
        VLog.d(TAG, "getBytesByUrlViaCache $url")
        return FunViewUtils.stringHash(url).run {
            urlToBytesMap.get(this)
        }
    }

    fun getBytesByUrlViaNet(url: String, callback: IBytesLoadCallback) {
        VLog.d(TAG, "getBytesByUrlViaNet $url")
        val key = FunViewUtils.stringHash(url)
        // A load for this key is already running, so this caller only waits for its result.
        if (bytesLoadDispatch.containsKey(key)) {
            bytesLoadDispatch[key]?.add(callback)
            VLog.d(TAG, "getBytesByUrl task is run, add to dispatch")
            return
        } else {
            bytesLoadDispatch[key] = arrayListOf(callback)
        }
        imageLoader.value?.loadBytesByURI(url, object : IBytesLoadCallback {
            override fun onIconLoadFailed() {
                VLog.d(TAG, "onIconLoadFailed dispatch size ${bytesLoadDispatch[key]?.size ?: 0}")
                bytesLoadDispatch[key]?.forEach {
                    it.onIconLoadFailed()
                }
                // Removing the list lets the next request for this URL start a fresh load.
                bytesLoadDispatch.remove(key)
            }

            override fun onIconLoadSuccess(bytes: ByteArray) {
                VLog.d(TAG, "onIconLoadSuccess dispatch size ${bytesLoadDispatch[key]?.size ?: 0}")
                // The bytes are cached before dispatch, so callbacks that query
                // getBytesByUrlViaCache already find them.
                urlToBytesMap.put(key, bytes)
                bytesLoadDispatch[key]?.forEach {
                    it.onIconLoadSuccess(bytes)
                }
                bytesLoadDispatch.remove(key)
            }
        })
    }

    // 按 url 哈希记录正在加载中的回调列表，加载结束后统一分发
    private val bytesLoadDispatch = HashMap<Int, ArrayList<IBytesLoadCallback>>()

    fun getBytesByTag(tag: String) : ByteArray? {
        // Returns null for an unknown tag.
        return tagToIconMap[tag]?.bytes?.value
    }
}
