package com.tencent.wework.foundation.model;

/** A file download of a WeChat message in the SaaS core (WechatMessageService.QueryDownload). */
public class WeChatDownloadItem {
}
