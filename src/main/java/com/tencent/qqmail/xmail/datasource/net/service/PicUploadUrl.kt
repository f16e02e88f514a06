/*
 * Function object that returns the path "appinfo/pic_upload" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object PicUploadUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/pic_upload"
    }
}
