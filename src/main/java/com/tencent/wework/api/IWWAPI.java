package com.tencent.wework.api;

import android.content.Intent;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.OpenData;

import java.util.List;

/**
 * IWWAPI - 向企业微信注册SDK应用的接口.
 */
public interface IWWAPI {
    /* 已注册的应用类型. */
    public enum WWAppType{
        /**
         * Declared first, so its ordinal is 0; inserting a constant before any entry shifts the
         * ordinals of all that follow.
         */
        WwAppTypeDefault, /* 默认应用类型 */
        WwAppTypeWxwork, /* 企业微信应用类型 */
        WwAppTypeLocal, /* 微工作台/定制化版 应用类型 */
        WwAppTypeWxworkWithoutSaas
        /* 不含SaaS的企业微信应用类型 */
    };

    /* 已安装的企微App类型 */
    public enum WWKApiAppType {
        /**
         * First constant, ordinal 0; reordering this enum shifts every later ordinal.
         */
        AppTypeUnUnknown,
        /**
         * Ent and Gov each have a plain and a Customized constant; SaaS has only the plain one.
         */
        AppTypeSaaS,            /**< SaaS版企业微信 */
        AppTypeEnt,         /**< 企业版企业微信 */
        AppTypeEntCustomized,   /**< 定制化企业版企业微信 */
        AppTypeGov,         /**< 政务版企业微信 */
        AppTypeGovCustomized,   /**< 定制化政务版企业微信 */
    };

    // 可用于从外部拉起企业微信的scheme, 参考 setCustomScheme
    public static final String SCHEME_WXWORK_LOCAL = "wxworklocal";
    /**
     * All three scheme values begin with "wxworklocal", so telling them apart needs an exact
     * string match, not a prefix check.
     */
    public static final String SCHEME_CUSTOM_LOCAL = "wxworklocalcustomized";
    public static final String SCHEME_UNIFORM_LOCAL = "wxworklocaluniform";

    /**
     * 向企业微信注册应用SDK程序.
     * 
     * 
     * @param appId
     *            应用的AppId
     * @return
     *         true: 注册成功
     *         false: 注册失败 */
    boolean registerApp(String appId);

    /**
     * 设置企业微信App类型.
     * 
     * @param appType  企业微信App类型
     */
    void setWWKApiAppType(WWKApiAppType appType);

    /**
     * 向企业微信解注册.
     */
    void unregisterApp();

    /**
     * 检测成功安装企业微信的App列表.
     * 
     * 
     * @return 已安装的版本列表
     *         空列表: 没有安装任何版本的企业微信  */
	List<WWKApiAppType> getInstalledApiAppTypes();

    /**
     * 检测是否已安装企业微信.
     * 
     * @return
     *         true: 已安装
     *         false: 未安装
     */
    boolean isWWAppInstalled();

    /** 
     * 检测当前设备是否已安装指定版本的企业微信.
     * 
     *
     * @param type 只检测是否有指定版本的企业微信
     * @return
     *         true: 该版本 已安装
     *         false: 该版本 未安装
     */
    boolean isWWAppInstalled(WWKApiAppType type);

    /** 
     * 检测当前设备是否已安装指定类型的企业微信.
     *
     * @param type 应用类型
     * @return
     *         true: 已安装
     *         false: 未安装
     */
    boolean isWWAppInstalled(WWAppType type);

    /**
     * 
     * 
     * @return 当前已安装的企微版本
     */
    String getWWAppName();

    /** 
     * 获取指定版本的企业微信名称.
     * 
     * @param type 企微的类型
     * @return 企业微信名称
     */
    String getWWAppName(WWAppType type);

    /** 
     * 判断当前 企业微信 是否支持第三方应用开发者的 OpenAPI 接口.
     * 
     * @return
     *         true: 支持OpenApi
     *         false: 不支持OpenApi
     */
    boolean isWWAppSupportAPI();

    /** 
     * 获取企业微信当前版本所支持的 OpenAPI 的 API 版本号.
     *
     * @return API 版本号
     */
    int getWWAppSupportAPI();

    /** 
     * 打开企业微信.
     * 
     * @return
     *         true: 成功
     *         false: 失败
     */
    boolean openWWApp();

    /** 
     * 向企业微信发送消息.
     * 
     * 具体参数说明请参见{@link com.tencent.wework.api.model.BaseMessage}
     * 
     * @param req 具体发送请求参数
     * @return
     *         true: 发送调用成功
     *         false: 发送失败
     */
    boolean sendMessage(BaseMessage req);

    /**
     * 向企业微信发送消息.
     *
     * 具体参数说明请参见{@link com.tencent.wework.api.model.BaseMessage}
     *
     * @param req 具体发送请求参数
     * @param eventHandler 事件处理器，可指定后续事件结果回调
     * @return
     *         true: 发送调用成功
     *         false: 发送失败
     */
    boolean sendMessage(BaseMessage req, IWWAPIEventHandler eventHandler);

    /**
     * 向指定类型的企业微信发送消息.
     * 
     * 具体参数说明请参见{@link com.tencent.wework.api.model.BaseMessage}
     * 
     * @param req 具体发送请求参数
     * @param type 指定企业微信类型
     * @return
     *         true: 发送调用成功
     *         false: 发送失败
     */
    boolean sendMessage(BaseMessage req, WWAppType type);

    /** 
     * 向指定类型的企业微信发送消息.
     * 
     * 具体参数说明请参见{@link com.tencent.wework.api.model.BaseMessage}
     * 
     * @param req 具体发送请求参数
     * @param type 指定企业微信类型
     * @param eventHandler 事件处理器，可指定后续事件结果回调
     * @return
     *         true: 发送调用成功
     *         false: 发送失败
     */
    boolean sendMessage(BaseMessage req, WWAppType type, IWWAPIEventHandler eventHandler);

    /** 
     * 向指定版本的企业微信发送消息.
     * 
     * 具体参数说明请参见{@link com.tencent.wework.api.model.BaseMessage}
     * 
     * @param req 具体发送请求参数
     * @param type 指定企业微信版本
     * @return
     *         true: 发送调用成功
     *         false: 发送失败
     */
    boolean sendMessage(BaseMessage req, WWKApiAppType type);

    /**
     * 向指定版本的企业微信发送消息.
     *
     * 具体参数说明请参见{@link com.tencent.wework.api.model.BaseMessage}
     *
     * @param req 具体发送请求参数
     * @param type 指定企业微信版本
     * @param eventHandler 事件处理器，可指定后续事件结果回调
     * @return
     *         true: 发送调用成功
     *         false: 发送失败
     */
    boolean sendMessage(BaseMessage req, WWKApiAppType type, IWWAPIEventHandler eventHandler);


    /**
     * 获取打开信息.
     * @param reqs OpenData列表
     * @param callback 获取openData结果的回调
     */
    void getOpenData(List<OpenData> reqs, Callbacks.GetOpenDataCallBack callback);

    /**
     * 初始化打开信息.
     * @param callback 初始化结果的回调
     */
    void initOpenData(Callbacks.InitOpenDataCallBack callback);

    /** 
     * 添加自定义标识包名.
     *
     * @param packageName 自定义的包名
     */
    void addPackageName(String packageName);
    /**
     * 设置唤起标识符, 标识符用于拉起企业微信.
     *
     * @param type Scheme类型
     *             SCHEME_UNIFORM_LOCAL
     *             SCHEME_WXWORK_LOCAL
     *             SCHEME_CUSTOM_LOCAL
     */
    void setCustomScheme(String type);

    /** 
     * 清除唤起标识符.
     */
    void clearCustomScheme();

    /** 
     * 处理intent调用的方法.
     *
     * @param intent      需要处理的Intent
     * @param eventHandler 事件处理器，用于处理后续回调消息
     * @return true  成功
     *         false 失败
     */
    boolean handleIntent(Intent intent, IWWAPIEventHandler eventHandler);

    /**
     * 设置session key.
     */
    void setSessionKey(String key);

    /**
     * 设置session key变更时的回调.
     */
    void setSessionKeyUpdateCallack(Callbacks.SessionKeyUpdateCallback cb);

    /** 
     * 解绑IWWAPI实例.
     */
    void detach();

    /**
     * 是否支持多个会话消息转发
     */
    boolean isSupportMultiMsgForward();

    /**
     * 是否支持大图缓存转发
     */
    boolean isSupportBufferMsgForward();
}
