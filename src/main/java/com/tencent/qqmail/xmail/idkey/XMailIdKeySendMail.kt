package com.tencent.qqmail.xmail.idkey

/**
*【写信发信成功率】指标细化
 *
 *
 * 发信的不同阶段，引起发信失败的情况
 * ERROR
 * UPLOAD_FTN_ERROR total 上传ftn的总次数
 * START_SEND_ERROR total 开始发信cgi调用次数
 * CREATE_FILE_ERROR total 创建md文件出错次数
 * UPLOAD_FILE_ERROR total 发信时由于md文件上传而导致的失败次数（包括 md 文件 & 附件 & dat 文件上传）
 * SEND_MAIN_CONTENT_ERROR total 发信信件产生内容（content 字段）阶段失败次数
 */
enum class XMailIdKeySendMail {
    /**
     * Overall send failures; the entries below split them by stage.
     */
    ERROR,
    UPLOAD_FTN_ERROR,
    START_SEND_ERROR,
    CREATE_FILE_ERROR,
    /**
     * Md file, attachment and dat uploads share this one key.
     */
    UPLOAD_FILE_ERROR,
    SEND_MAIN_CONTENT_ERROR
}
