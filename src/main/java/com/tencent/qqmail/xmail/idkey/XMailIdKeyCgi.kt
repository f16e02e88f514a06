package com.tencent.qqmail.xmail.idkey

/*
* 后台cgi对接情况统计
* CHECK_PENDING_TIPS 查询推送状态cgi
* CHECK_PENDING_TIPS_{品牌} 查询{品牌}推送状态cgi
* QUERY_CONFIG_UPDATE 查询保活配置cgi
* QUERY_CONFIG_UPDATE_{品牌} 查询{品牌}保活配置cgi
* REPORT 上报唤醒信息cgi
* REPORT_{品牌} 上报{品牌}唤醒信息cgi
*/
enum class XMailIdKeyCgi {
    /**
     * Each cgi has a generic entry, then brand entries ordered Huawei, OPPO, VIVO, Xiaomi.
     */
    CHECK_PENDING_TIPS,
    CHECK_PENDING_TIPS_HUAWEI,
    CHECK_PENDING_TIPS_OPPO,
    CHECK_PENDING_TIPS_VIVO,
    CHECK_PENDING_TIPS_XIAOMI,
    QUERY_CONFIG_UPDATE,
    QUERY_CONFIG_UPDATE_HUAWEI,
    QUERY_CONFIG_UPDATE_OPPO,
    QUERY_CONFIG_UPDATE_VIVO,
    QUERY_CONFIG_UPDATE_XIAOMI,
    REPORT,
    REPORT_HUAWEI,
    REPORT_OPPO,
    REPORT_VIVO,
    REPORT_XIAOMI
}
