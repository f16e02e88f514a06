package com.tencent.wework.wedoc.utils

import com.tencent.wework.common.utils.WwUtil
import java.io.File

object DocUtil {
    /** Where an image whose upload from a doc page failed is kept, to be sent again. */
    @JvmStatic
    fun getPostImgErrorPath(imageId: String): String =
        File(File(WwUtil.context.filesDir, "doc_post_img_error"), imageId).path
}
