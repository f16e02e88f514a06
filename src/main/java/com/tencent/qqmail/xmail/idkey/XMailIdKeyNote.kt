package com.tencent.qqmail.xmail.idkey

/*
* 笔记汇报
* ATTACH_UPLOAD_FAILED 文件上传失败
* NOTE_OPERATE_FAILED 笔记写操作失败
*/
enum class XMailIdKeyNote {
    ATTACH_UPLOAD_FAILED,
    /**
     * Only note write operations; file upload failures use ATTACH_UPLOAD_FAILED.
     */
    NOTE_OPERATE_FAILED
}
