/*
 * Lists the stages and failure outcomes of downloading and merging upgrade files.
 */
package com.tencent.wework.launch.newupgrade.download

enum class DownloadState {
    DOWNLOAD_NONE,
    DOWNLOADING,
    DOWNLOAD_FINISH,
    DOWNLOAD_ERROR,
    MERGE_ERROR,
}
