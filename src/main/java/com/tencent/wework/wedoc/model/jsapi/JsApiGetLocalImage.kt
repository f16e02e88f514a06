/*
 * Loads a locally stored image named by imageId, encodes it as a Base64 JPEG and sends it back to
 * the page through a script built from the callback id. The file is decoded and encoded on a
 * background thread, and the script runs on the main thread. The id is checked first, so it cannot
 * carry directory parts into getPostImgErrorPath.
 */
package com.tencent.wework.wedoc.model.jsapi

import android.graphics.Bitmap
import android.view.View

import com.google.gson.JsonParser
import com.tencent.wework.common.utils.BitmapUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.wedoc.listener.DocPreviewViewListener
import com.tencent.wework.wedoc.model.IDocJsApi
import com.tencent.wework.wedoc.utils.DocUtil
import com.tencent.wework.docshare.utils.JsApiUtils

import java.io.File

import unnamed.Base64Encoder
import unnamed.DelayedRunner
import com.tencent.wecomponent.MK
import com.tencent.wework.docshare.api.IDocShare

/**
 * 获取本地即将发送失败图片
 */
class JsApiGetLocalImage : IDocJsApi {
    override fun execute(func: String, params: String, callbackId: String, listener: DocPreviewViewListener, view: View, url: String) {
        if (!StringUtil.isEmpty(params)) {
            val asJsonObject = JsonParser().parse(params).asJsonObject
            if (asJsonObject != null) {
                val imageId = asJsonObject.get("imageId").asString
                // An id that fails the check ends the call with no reply to the page.
                if (!isPlainFileName(imageId)) {
                    return
                }
                val loseImage =
                    DocUtil.getPostImgErrorPath(imageId)
                DelayedRunner.runInBackground {
                    val decodeFile = BitmapUtil.decodeBitmap(loseImage, 1, 1.0f)
                    // If decoding returns null, nothing is sent back to the page.
                    if (decodeFile != null){
                        val b = BitmapUtil.compressToBytes(Bitmap.CompressFormat.JPEG, decodeFile)
                        val encode = Base64Encoder.encode(b, b.size)
                        // Switches back to the main thread before handing the view to
                        // executeJavaScript, since Android views are used from the UI thread.
                        DelayedRunner.runOnMainThread {
                            MK.service(IDocShare::class.java).executeJavaScript(view,
                                    JsApiUtils.handleGetLocalImage(encode,callbackId), null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts only a bare name. "img_1.jpg" passes, while "", ".", "..", "a/b" and "a\b" fail, and
     * the File(name).name == name test rejects any other form that File would split.
     */
    private fun isPlainFileName(name: String?): Boolean {
        if (name.isNullOrEmpty() || name == "." || name == "..") {
            return false
        }
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && File(name).name == name
    }
}
