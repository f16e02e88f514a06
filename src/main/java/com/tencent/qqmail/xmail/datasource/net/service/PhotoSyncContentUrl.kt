/*
 * Function object that returns the path "appinfo/photo_sync_content" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object PhotoSyncContentUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/photo_sync_content"
    }
}
