package com.tencent.weworklocal.foundation.model;

/** A file download of a WeChat message (WechatMessageService.QueryDownload). */
public class WeChatDownloadItem {
}
