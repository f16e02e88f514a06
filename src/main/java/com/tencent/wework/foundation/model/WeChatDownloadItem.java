package com.tencent.wework.foundation.model;

/** A file download of a message from the chat app in the SaaS core (WechatMessageService.QueryDownload). */
public class WeChatDownloadItem {
}
