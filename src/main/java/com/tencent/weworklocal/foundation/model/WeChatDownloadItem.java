package com.tencent.weworklocal.foundation.model;

/** A file download of a message from the chat app (WechatMessageService.QueryDownload). */
public class WeChatDownloadItem {
}
