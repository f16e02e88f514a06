package com.tencent.wxfun.data.impl

import androidx.annotation.UiThread

/**
 * 一个隐私的资源池,
 * 当查找的图片资源，在本资源池中不存在, 则转至使用[ResourcesPool] 的全局资源池进行查找。
 */
class PrivateResourcesPool: BaseResourcesPool() {

    /**
     * 查找指定图片的二进制数据
     * @param resID 图片资源ID
     * @return 图片的二进制数据. 如果没有符合要求的数据, 则返回null
     */
    @UiThread
    override fun findImage(resID: Int): ByteArray? {
        // A local miss falls through to the global pool, which logs the miss itself. A local hit
        // shadows the global entry.
        if (!imageResources.containsKey(resID)) {
            return ResourcesPool.findImage(resID)
        }
        return imageResources[resID]
    }


}
