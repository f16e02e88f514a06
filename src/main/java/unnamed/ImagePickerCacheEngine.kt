package unnamed

import android.content.Context

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine.CacheResourcesEngine

/**
 * 图片选择器缓存实现类
 * 实现CacheResourcesEngine接口，用于获取图片资源的缓存文件路径
 */
class ImagePickerCacheEngine : CacheResourcesEngine {

    /**
     * 返回图片的缓存文件路径
     */
    override fun onCachePath(context: Context, url: String): String {
        // 调用CacheFileUtils获取缓存文件，没有缓存文件时返回空字符串
        return CacheFileUtils.getCacheFile(context, url)?.absolutePath ?: ""
    }
}
