package com.tencent.qqmail.xmail.idkey

/*
* 通用阅读相关
* BIG_ATTACH_DOWNLOAD_ERROR 大附件下载失败
* QQ_BIG_ATTACH_DOWNLOAD_ERROR QQ大附件下载失败
* ATTACH_DOWNLOAD_ERROR 普通附件下载失败 todo 没有统一真正处理普通附件下载，先放这
* FTN_ATTACH_DOWNLOAD_ERROR ftn附件下载失败
* INLINE_IMAGE_DOWNLOAD_ERROR 内嵌图片下载失败
* THUMBNAIL_IMAGE_DOWNLOAD_ERROR 缩略图下载失败
* READ_MAIL_ERROR 单封阅读失败
* FTN_FILE_INFO_CALL FTN--file_info 调用量（用作分母）
* BIG_ATTACH_MORE_THAN_10 单邮件大附件超过10个的次数（每次读信只算一次）
* QBSDK_INIT_FAIL 腾讯文档插件环境初始化失败次数
* QBSDK_OPEN_SUCCESS 腾讯插件加载成功次数
* QBSDK_OPEN_FAIL 腾讯插件加载失败次数
* QBSDK_OPEN_PLUGIN_FAIL 腾讯插件触发失败次数
* READ_GROUP_MAIL_ERROR 进群阅读失败
*/
enum class XMailIdKeyReadMail {
    BIG_ATTACH_DOWNLOAD_ERROR,
    QQ_BIG_ATTACH_DOWNLOAD_ERROR,
    ATTACH_DOWNLOAD_ERROR,
    FTN_ATTACH_DOWNLOAD_ERROR,
    INLINE_IMAGE_DOWNLOAD_ERROR,
    THUMBNAIL_IMAGE_DOWNLOAD_ERROR,
    READ_MAIL_ERROR,
    /**
     * Total file_info calls, kept as a denominator.
     */
    FTN_FILE_INFO_CALL,  //FTN file info cgi总量
    /**
     * At most once per mail read. A mail with 15 big attachments adds 1, not 5.
     */
    BIG_ATTACH_MORE_THAN_10,
    QBSDK_INIT_FAIL,
    QBSDK_OPEN_SUCCESS,
    QBSDK_OPEN_FAIL,
    QBSDK_OPEN_PLUGIN_FAIL,
    READ_GROUP_MAIL_ERROR, //进群阅读错误

}
