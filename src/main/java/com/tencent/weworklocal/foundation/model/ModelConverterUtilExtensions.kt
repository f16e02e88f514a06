package com.tencent.weworklocal.foundation.model

/** The local form of a SaaS download item; null stays null. */
fun convertToLocalWeChatDownloadItem(item: com.tencent.wework.foundation.model.WeChatDownloadItem?): WeChatDownloadItem? =
    item?.let { WeChatDownloadItem() }
