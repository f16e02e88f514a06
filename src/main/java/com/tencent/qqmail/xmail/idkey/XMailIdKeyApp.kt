package com.tencent.qqmail.xmail.idkey

/**
 * Brand groups come after the generic entries in the order Huawei, Xiaomi, OPPO, VIVO, but they
 * differ in size. OPPO and VIVO have no ROM push count, and no brand has read, compose or send
 * entries, so a brand entry cannot be found by a fixed offset. Suffixes differ too: SYNC_PUSH_MAIL
 * becomes SYNC_MAIL_HUAWEI. Inserting a constant shifts the ordinal of every later one.
 */
enum class XMailIdKeyApp {
    //闹钟调用次数
    WAKE_UP,
    //第一次收信唤醒成功
    RECEIVE_MAIL,
    //通过收信唤醒启动成功，并显示了列表
    READ_MAIL,
    //第一次写信唤醒成功
    COMPOSE_MAIL,
    //第一次发信唤醒成功
    SEND_MAIL,
    //第一次点击推送通知启动成功并显示了列表
    CLICK_MAIL,
    //UMA push调用次数
    UMA_PUSH_MAIL,
    //UMA push点击通知启动成功
    UMA_CLICK_MAIL,
    //ROM push调用次数
    ROM_PUSH_MAIL,
    //ROM push点击通知启动成功
    ROM_CLICK_MAIL,
    //Huawei 同步推送调用次数
    SYNC_PUSH_MAIL,
    //Huawei 同步推送点击通知启动成功
    SYNC_CLICK_MAIL,


    //华为汇报——闹钟调用次数
    WAKE_UP_HUAWEI,
    //华为汇报——第一次收信唤醒成功
    RECEIVE_MAIL_HUAWEI,
    //华为汇报——第一次点击推送通知启动成功并显示了列表（用户点击媒介为QQ邮箱）
    CLICK_MAIL_HUAWEI,
    //华为汇报——UMA push调用次数
    UMA_PUSH_MAIL_HUAWEI,
    //华为汇报——UMA push点击通知启动成功
    UMA_CLICK_MAIL_HUAWEI,
    //华为汇报——ROM push调用次数
    ROM_PUSH_MAIL_HUAWEI,
    //华为汇报——ROM push点击通知启动成功
    ROM_CLICK_MAIL_HUAWEI,
    //华为汇报——Huawei 同步推送调用次数
    SYNC_MAIL_HUAWEI,
    //华为汇报——Huawei 同步推送点击通知启动成功
    SYNC_CLICK_HUAWEI,


    //小米汇报——闹钟调用次数
    WAKE_UP_XIAOMI,
    //小米汇报——第一次收信唤醒成功
    RECEIVE_MAIL_XIAOMI,
    //小米汇报——第一次点击推送通知启动成功并显示了列表（用户点击媒介为QQ邮箱）
    CLICK_MAIL_XIAOMI,
    //小米汇报——UMA push调用次数
    UMA_PUSH_MAIL_XIAOMI,
    //小米汇报——UMA push点击通知启动成功
    UMA_CLICK_MAIL_XIAOMI,
    //小米汇报——ROM push调用次数
    ROM_PUSH_MAIL_XIAOMI,
    //小米汇报——ROM push点击通知启动成功
    ROM_CLICK_MAIL_XIAOMI,
    //小米汇报——Huawei 同步推送调用次数
    SYNC_MAIL_XIAOMI,
    //小米汇报——Huawei 同步推送点击通知启动成功
    SYNC_CLICK_XIAOMI,


    //OPPO汇报——闹钟调用次数
    WAKE_UP_OPPO,
    //OPPO汇报——第一次收信唤醒成功
    RECEIVE_MAIL_OPPO,
    //OPPO汇报——第一次点击推送通知启动成功并显示了列表（用户点击媒介为QQ邮箱）
    CLICK_MAIL_OPPO,
    //OPPO汇报——UMA push调用次数
    UMA_PUSH_MAIL_OPPO,
    //OPPO汇报——UMA push点击通知启动成功
    UMA_CLICK_MAIL_OPPO,
    //OPPO汇报——ROM push点击通知启动成功
    ROM_CLICK_MAIL_OPPO,
    //OPPO汇报——Huawei 同步推送调用次数
    SYNC_MAIL_OPPO,
    //OPPO汇报——Huawei 同步推送点击通知启动成功
    SYNC_CLICK_OPPO,


    //VIVO汇报——闹钟调用次数
    WAKE_UP_VIVO,
    //VIVO汇报——第一次收信唤醒成功
    RECEIVE_MAIL_VIVO,
    //VIVO汇报——第一次点击推送通知启动成功并显示了列表（用户点击媒介为QQ邮箱）
    CLICK_MAIL_VIVO,
    //VIVO汇报——UMA push调用次数
    UMA_PUSH_MAIL_VIVO,
    //VIVO汇报——UMA push点击通知启动成功
    UMA_CLICK_MAIL_VIVO,
    //VIVO汇报——ROM push点击通知启动成功
    ROM_CLICK_MAIL_VIVO,
    //VIVO汇报——Huawei 同步推送调用次数
    SYNC_MAIL_VIVO,
    //VIVO汇报——Huawei 同步推送点击通知启动成功
    SYNC_CLICK_VIVO,

    //域名解析结果为ipv6，不含ipv4
    IPV6_ONLY,
    //域名解析结果为ipv6，含ipv4
    IPV6_IPV4,
    //域名解析结果为ipv4，不含ipv6
    IPV4_ONLY,
    //域名解析结果不含ipv6，含ipv4
    NO_IPV6_IPV4,
    //域名解析结果(ipv6、ipv4)存在非法形式的ipv6
    IPV6_IPV4_ERROR_IPV6,
    //域名解析结果(ipv6)存在非法形式的ipv6
    IPV6_ONLY_ERROR_IPV6,




    //跟随系统模式为浅色模式的app数目
    SYSTEM_IN_LIGHT_MODE,
    //跟随系统模式为深色模式的app数目
    SYSTEM_IN_DARK_MODE,
    //联系人通过forceDark满足深色模式的app数目
    ACTIVITY_IN_DARK_MODE_FORCE_DARK,
    //联系人通过css满足深色模式的app数目
    ACTIVITY_IN_DARK_MODE_CSS_DARK,
    //联系人跟随系统为深色，通过两种方式均未满足深色模式的app数目
    SYSTEM_IN_DARK_MODE_BUT_ACTIVITY_IN_LIGHT,
    //跟随系统为深色模式但是android版本不支持的app数目
    SYSTEM_IN_DARK_MODE_UNDER_Q,


    //用户选择深色
    USER_CHOOSE_DARK_MODE_DARK,
    //用户选择浅色
    USER_CHOOSE_DARK_MODE_LIGHT,
    //用户选择跟随系统
    USER_CHOOSE_DARK_MODE_FOLLOW_SYSTEM,


}
