package com.tencent.qqmail.xmail.idkey

/*
* 同步拉信量相关
* MOBILE_SYNC sync接口调用总量
* MOBILE_SYNC_FAIL sync接口调用失败量
* MAIL_LIST elist接口调用总量
* MAIL_LIST_FAIL elist接口调用失败量
* MOBILE_SYNC_FAIL_RATE sync接口调用失败率
* MAIL_LIST_FAIL_RATE elist接口调用失败率
*/
enum class XMailIdKeySyncMail {
    MOBILE_SYNC,
    MOBILE_SYNC_FAIL,
    MAIL_LIST,
    MAIL_LIST_FAIL,
    /**
     * Rates are separate keys from the raw call and failure counts.
     */
    MOBILE_SYNC_FAIL_RATE,
    MAIL_LIST_FAIL_RATE
}
