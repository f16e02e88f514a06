package com.tencent.qqmail.xmail.idkey

/*
* 推送通道连接
*CONNECT 推送start
* CONNECT_SUCCESS, 推送连接成功
* CONNECT_FAIL, 推送连接失败
* CONNECT_SUCCESS_RATE, 推送连接成功率
* CONNECT_FAIL_RATE, 推送连接失败率
* CONNECT_COST, 推送连接成功耗时
* LOGIN, 推送login
* LOGIN_SUCCESS, 推送login成功
* LOGIN_FAIL, 推送login失败
* LOGIN_SUCCESS_RATE,//推送login成功率
* LOGIN_FAIL_RATE,// 推送login失败率
* LOGIN_COST, // 推送连接login耗时
* HEARTBEAT, // 推送心跳发送
* HEARTBEAT_SUCCESS, //推送心跳返回成功
* HEARTBEAT_FAIL,// 推送心跳发送失败
* HEARTBEAT_SUCCESS_RATE, //推送心跳成功率
* HEARTBEAT_FAIL_RATE, // 推送心跳失败率
* HEARTBEAT_COST, // 推送心跳耗时
* SERVER_DETECT, // 推送通道检测
* NEW_MAIL, // 服务器推送新邮件
* SYS_SUBSCRIBE, // 服务器推送系统订阅
* XMBOOK, //服务器推送小蛮书
*/
enum class XMailIdKeyPush {
    /**
     * Connect, login and heartbeat each take six entries in this order: attempt, success, fail,
     * success rate, fail rate, cost.
     */
    CONNECT, //推送连接
    CONNECT_SUCCESS, //推送连接成功
    CONNECT_FAIL,//推送连接失败
    CONNECT_SUCCESS_RATE, //推送连接成功率
    CONNECT_FAIL_RATE, //推送连接失败率
    /**
     * Cost covers successful connects only.
     */
    CONNECT_COST, //推送连接成功耗时
    LOGIN, // 推送连接login
    LOGIN_SUCCESS,//推送连接login成功
    LOGIN_FAIL,// 推送连接login失败
    LOGIN_SUCCESS_RATE, //推送连接login成功率
    LOGIN_FAIL_RATE,// 推送连接login失败率
    LOGIN_COST, // 推送连接login耗时
    HEARTBEAT, // 推送心跳发送
    HEARTBEAT_SUCCESS,//推送心跳返回成功
    HEARTBEAT_FAIL,// 推送心跳发送失败
    HEARTBEAT_SUCCESS_RATE,//推送心跳成功率
    HEARTBEAT_FAIL_RATE,// 推送心跳失败率
    HEARTBEAT_COST, // 推送心跳耗时
    /**
     * The last four count pushed message handling, not channel stages.
     */
    SERVER_DETECT, // 服务器检测处理
    NEW_MAIL, // 推送新邮件处理
    SYS_SUBSCRIBE, // 推送系统订阅处理
    XMBOOK // 推送小蛮书处理

}
