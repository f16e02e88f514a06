/*
 * Process-wide pool that also remembers loaded URLs. On first use it registers itself as a
 * dark-mode change listener. When notified with the value 2, it clears layouts, selectors and
 * remembered URLs.
 */
package com.tencent.wxfun.data.impl

import com.tencent.wxfun.platform.FunViewConfig

object ResourcesPool : BaseResourcesPool(), FunViewConfig.IDarkModeChangeListener {


    init {
        FunViewConfig.addListener(this)
    }

    private val urlSet = HashSet<String>()

    override fun clearResource() {
        urlSet.clear()
        super.clearResource()
    }

    fun hasLoadUrl(url: String?): Boolean {
        // Null or empty URLs are never recorded, so they always report not loaded.
        if (url.isNullOrEmpty()) {
            return false
        }
        return urlSet.contains(url)
    }

    fun putLoadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        urlSet.add(url)
    }

    override fun onChanged(config: Int) {
        if (config == 2) {
            clearResource()
        }
    }
}
