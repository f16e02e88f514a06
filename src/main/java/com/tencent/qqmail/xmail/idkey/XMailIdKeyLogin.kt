package com.tencent.qqmail.xmail.idkey

/*登录出错情况汇报
* VID_REGISTER_CGI_ERROR VID注册cgi返回值出错次数
* QQ_REGISTER_ERROR QQ注册返回出错次数
* WX_ACCOUNT_CHANGE_ERROR 微信账号更换错误次数
* REFRESH_PWD_ERROR 刷新pwd调用cgi返回值出错次数
* REFRESH_SID_ERROR 刷新sid调用cgi返回值出错次数
* PWD_EMPTY sid存在但pwd为空次数
* SID_EMPTY sid为空次数
* HTTP_CODE_ERROR httpcode不为2xx返回次数
* HTTP_CONTENT_ERROR http返回为html次数
* HTTP_CONTENT_EMPTY 返回内容为空次数
* CGI_RET_ERROR cgi返回码部署0或-1出错出错
* SID_SESSION_TIMEOUT 执行refreshSid时发现会话超时sid失效
* PWD_SESSION_TIMEOUT 执行refreshPwd时发现会话超时pwd失效
* PWD_INVALID 完整校验失败次数(与后台约定quicklogin返回-5665认为校验失败)
* VID_ILLEGAL_CHANGED 手机QQ vid被修改次数
* VID_REGISTER_FIRST_ACCOUNT_CGI_ERROR VID注册首个邮箱的 cgi 返回值错误
* VID_REGISTER_HTTP_ERROR VID注册首个邮箱的 http 返回码不为 2xx 返回次数
* VID_REGISTER_IO_ERROR VID注册首个邮箱的 cgi 内容读取失败次数
* VID_REGISTER_OTHER_ERROR VID注册首个邮箱的 http 以外的其他原因导致的失败次数
* VID_REGISTER_FIRST_ACCOUNT_OTHER_ERROR 手机QQ覆盖安装注册为第一个邮箱账号的其他错误
* QQ_ACCOUNT_XMAIL_LOGIN_SUCCESS qq登陆xmail成功数
* QQ_ACCOUNT_XMAIL_LOGIN_NEED_SECOND_PWD qq登录xmail时判断需要二次密码数
* QQ_ACCOUNT_XMAIL_LOGIN_FAIL qq登录xmail时出错失败数
* QQ_ACCOUNT_XMAIL_LOGIN_SUCCESS_WITH_SECOND_PWD qq登录xmail带上二次密码成功数
* QQ_ACCOUNT_XMAIL_LOGIN_FAILD_WITH_SECOND_PWD qq登录xmail带上二次密码出错失败数
* QQ_ACCOUNT_XMAIL_AUTO_LOGIN_SUCCESS qq自动登陆xmail成功数
* QQ_ACCOUNT_XMAIL_AUTO_LOGIN_FAIL qq自动登陆失败数(跟着自动登陆触发时被动增加)
* QQ_ACCOUNT_XMAIL_LOGIN_NEED_OPEN qq登陆判断需要开启邮箱数
* QQ_ACCOUNT_XMAIL_EMAIL_OPEN_SUCCESS qq登陆后开启邮箱成功数
* QQ_ACCOUNT_XMAIL_EMAIL_OPEN_ERROR 开启邮箱出错或者超时数
* QQ_ACCOUNT_XMAIL_LOGIN_MOBILE_SYNC_ERROR qq登陆xmail后sync失败数
* QQ_ACCOUNT_XMAIL_LOGIN_MAIL_LIST_ERROR qq登陆xmail后maillist失败数
* QQ_ACCOUNT_XMAIL_AUTO_LOGIN_WT_ERROR qq自动登陆强制更新wt出错
* QQ_ACCOUNT_XMAIL_AUTO_LOGIN_CGI_ERROR qq自动登陆返回值出错
* QQ_ACCOUNT_XMAIL_AUTO_LOGIN_WT_RETRY_LIMIT qq自动登陆强制wt出错重试次数超过2次
* QQ_ACCOUNT_XMAIL_AUTO_LOGIN_OTHER_ERROR QQ自动登陆其他错误
* QQ_ACCOUNT_XMAIL_LOGIN_WT_FAIL qq手动登陆授权wt页面出错
* QQ_ACCOUNT_XMAIL_LOGIN_CGI_FAIL qq手动登陆cgi调用出错
* QQ_ACCOUNT_XMAIL_LOGIN_OTHER_FAIL qq手动登陆其他失败
* QQ_ACCOUNT_AUTO_LOGIN_SUCCESS  QQ自动登陆成功
* QQ_ACCOUNT_AUTO_LOGIN_FAIL QQ自动登陆失败
* QQ_ACCOUNT_AUTO_LOGIN_WT_ERROR  QQ自动登陆强制更新wt出错次数
* QQ_ACCOUNT_AUTO_LOGIN_CGI_ERROR QQ自动登陆返回值出错次数
* QQ_ACCOUNT_AUTO_LOGIN_WT_RETRY_LIMIT QQ自动登陆强制更新wt重试超过2次失败数
* QQ_ACCOUNT_LOGIN_SUCCESS  QQ登陆成功数
* QQ_ACCOUNT_LOGIN_FAIL QQ登录失败数
* QQ_ACCOUNT_LOGIN_WT_FAIL  QQ登录授权wt页面触发的授权页面出错次数
* QQ_ACCOUNT_LOGIN_CGI_FAIL  QQ登录返回值出错次数
* QQ_ACCOUNT_RESET_STATE  QQ登录手动触发重登次数
* QQ_ACCOUNT_RECOVER_STATE_SUCCESS  QQ登录重登恢复成功
* QQ_ACCOUNT_RECOVER_STATE_RETRY_WT_ERROR  QQ登录重登强制更新wt出错次数
* QQ_ACCOUNT_RECOVER_STATE_CGI_ERROR QQ登录重登返回值出错次数
* */
enum class XMailIdKeyLogin {
    /**
     * VID注册CGI返回值出错次数
     */
    VID_REGISTER_CGI_ERROR,
    /**
     * QQ注册返回出错次数
     */
    QQ_REGISTER_ERROR,
    /**
     * 微信注册返回出错次数
     */
    WX_REGISTER_ERROR,
    /**
     * 微信绑定邮箱返回出错次数
     */
    WX_BIND_EMAIL_ERROR,
    /**
     * 微信账号更换错误
     */
    WX_ACCOUNT_CHANGE_ERROR,
    /**
     * 刷新pwd调用cgi返回值出错次数
     */
    REFRESH_PWD_ERROR,
    /**
     * 刷新sid调用cgi返回值出错次数
     */
    REFRESH_SID_ERROR,
    /**
     * sid存在但pwd为空次数
     */
    PWD_EMPTY,
    /**
     * sid为空次数
     */
    SID_EMPTY,
    /**
     * http code不为2xx返回次数
     */
    HTTP_CODE_ERROR,
    /**
     * http 返回为html次数
     */
    HTTP_CONTENT_ERROR,
    /**
     * 返回内容为空次数（读取内容失败）
     */
    HTTP_CONTENT_EMPTY,
    /**
     * cgi返回码部署0或-1出错出错
     */
    CGI_RET_ERROR,
    /**
     * 执行refreshSid时发现会话超时sid失效
     */
    SID_SESSION_TIMEOUT,
    /**
     * 执行refreshPwd时发现会话超时pwd失效
     */
    PWD_SESSION_TIMEOUT,
    /**
     * 完整校验失败次数（与后台约定返回码-5665则认为校验失败）
     */
    PWD_INVALID,
    /**
     * 手机QQ vid被修改次数
     */
    VID_ILLEGAL_CHANGED,
    /**
     * VID注册首个邮箱的 cgi 返回值错误
     */
    VID_REGISTER_FIRST_ACCOUNT_CGI_ERROR,
    /**
     * VID注册首个邮箱的 http 返回码不为 2xx 返回次数
     */
    VID_REGISTER_HTTP_ERROR,
    /**
     * VID注册首个邮箱的 cgi 内容读取失败次数
     */
    VID_REGISTER_IO_ERROR,
    /**
     * VID注册首个邮箱的 http 以外的其他原因导致的失败次数
     */
    VID_REGISTER_OTHER_ERROR,
    /**
     * 手机QQ覆盖安装注册为第一个邮箱账号的其他错误
     */
    VID_REGISTER_FIRST_ACCOUNT_OTHER_ERROR,
    /**
     * 微信账号解绑成功但是正在注销中
     */
    WX_ACCOUNT_CLOSING,
    /**
     * 微信账号解绑时候该微信号已经注销了
     */
    WX_ACCOUNT_CLOSED,
    /**
     * 微信账号在slave以及master都找不到信息
     */
    WX_ACCOUNT_NO_FOUND,
    /**
     * QQ账号解绑时候该QQ号还在注销中
     */
    QQ_ACCOUNT_CLOSING,
    /**
     * QQ账号解绑时候该QQ号已经注销了
     */
    QQ_ACCOUNT_CLOSED,
    /**
     * QQ账号在slave以及master都找不到信息
     */
    QQ_ACCOUNT_NO_FOUND,
    /**
     * QQ登陆xmail执行了
     */
    QQ_ACCOUNT_XMAIL_LOGIN,
    /**
     * QQ登陆xmail成功执行了
     */
    QQ_ACCOUNT_XMAIL_LOGIN_SUCCESS,
    /**
     * QQ登陆xmail需要二次密码的状态
     */
    QQ_ACCOUNT_XMAIL_LOGIN_NEED_SECOND_PWD,
    /**
     * QQ登陆xmail失败了执行了
     */
    QQ_ACCOUNT_XMAIL_LOGIN_FAIL,
    /**
     * QQ使用二次密码登陆xmail成功执行了
     */
    QQ_ACCOUNT_XMAIL_LOGIN_SUCCESS_WITH_SECOND_PWD,
    /**
     * QQ使用二次密码登陆xmail失败执行了
     */
    QQ_ACCOUNT_XMAIL_LOGIN_FAILD_WITH_SECOND_PWD,
    /**
     * QQ尝试登陆xmail成功了
     */
    QQ_ACCOUNT_XMAIL_AUTO_LOGIN_SUCCESS,
    /**
     * QQ尝试自动登陆xmail失败了
     */
    QQ_ACCOUNT_XMAIL_AUTO_LOGIN_FAIL,
    /**
     * QQ登陆xmail时发现需要邮箱开通状态
     */
    QQ_ACCOUNT_XMAIL_LOGIN_NEED_OPEN,
    /**
     * QQ登陆开启邮箱接口调用成功
     */
    QQ_ACCOUNT_XMAIL_EMAIL_OPEN_SUCCESS,
    /**
     * QQ登陆开启邮箱接口调用出错
     */
    QQ_ACCOUNT_XMAIL_EMAIL_OPEN_ERROR,
    /**
     * QQ登陆xmail同步失败
     */
    QQ_ACCOUNT_XMAIL_LOGIN_MOBILE_SYNC_ERROR,
    /**
     * QQ登陆xmail拉信失败
     */
    QQ_ACCOUNT_XMAIL_LOGIN_MAIL_LIST_ERROR,
    /**
     * QQ自动登陆强制更新wt出错次数
     */
    QQ_ACCOUNT_XMAIL_AUTO_LOGIN_WT_ERROR,
    /**
     * QQ自动登陆返回值出错次数
     */
    QQ_ACCOUNT_XMAIL_AUTO_LOGIN_CGI_ERROR,
    /**
     * QQ自动登陆wt超过2次失败数
     */
    QQ_ACCOUNT_XMAIL_AUTO_LOGIN_WT_RETRY_LIMIT,
    /**
     * QQ自动登陆其他错误
     */
    QQ_ACCOUNT_XMAIL_AUTO_LOGIN_OTHER_ERROR,
    /**
     * QQ手动登陆授权页面出错次数
     */
    QQ_ACCOUNT_XMAIL_LOGIN_WT_FAIL,
    /**
     * QQ手动登陆返回值出错次数
     */
    QQ_ACCOUNT_XMAIL_LOGIN_CGI_FAIL,
    /**
     * QQ手动登陆其他失败
     */
    QQ_ACCOUNT_XMAIL_LOGIN_OTHER_FAIL,
    /**
     * QQ登陆成功，SID过期触发自动重新登陆执行了
     */
    QQ_ACCOUNT_AUTO_LOGIN_SUCCESS,
    /**
     * QQ登陆失败，SID过期触发自动重新登陆执行了
     */
    QQ_ACCOUNT_AUTO_LOGIN_FAIL,
    /**
     * QQ自动登陆强制更新wt出错次数
     */
    QQ_ACCOUNT_AUTO_LOGIN_WT_ERROR,
    /**
     * QQ自动登陆返回值出错次数
     */
    QQ_ACCOUNT_AUTO_LOGIN_CGI_ERROR,
    /**
     * QQ自动失败wt超过2次失败数
     */
    QQ_ACCOUNT_AUTO_LOGIN_WT_RETRY_LIMIT,
    /**
     * QQ登陆成功了
     */
    QQ_ACCOUNT_LOGIN_SUCCESS,
    /**
     * QQ登陆失败了
     */
    QQ_ACCOUNT_LOGIN_FAIL,
    /**
     * QQ登陆失败后，授权页面出错了
     */
    QQ_ACCOUNT_LOGIN_WT_FAIL,
    /**
     * QQ登陆切换失败，Cgi调用失败
     */
    QQ_ACCOUNT_LOGIN_CGI_FAIL,
    /**
     * QQ登陆切换或重登，手动触发了
     */
    QQ_ACCOUNT_RESET_STATE,
    /**
     * QQ登陆重登恢复成功
     */
    QQ_ACCOUNT_RECOVER_STATE_SUCCESS,
    /**
     * QQ登陆重登恢复，wt检测失败
     */
    QQ_ACCOUNT_RECOVER_STATE_RETRY_WT_ERROR,
    /**
     * QQ登陆重登恢复，cgi返回错误
     */
    QQ_ACCOUNT_RECOVER_STATE_CGI_ERROR,
}
