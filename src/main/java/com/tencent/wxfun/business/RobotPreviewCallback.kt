/*
 * One-method callback that receives an updated preview string.
 */
package com.tencent.wxfun.business

interface RobotPreviewCallback {
    fun previewUpdate(preview: String)
}
